package com.prirator.stwakocaklucu.model;

import com.google.gson.annotations.SerializedName;

/**
 * The app's ad config as the backend sends it; the key strings in util name the paths of its
 * values, e.g. network_ads.inside.admob.app_key.
 */
public class AppConfig {

  @SerializedName("force_rate")
  public boolean forceRate;

  @SerializedName("network_ads")
  public NetworkAds networkAds;

  public static class NetworkAds {
    @SerializedName("inside")
    public Inside inside;

    @SerializedName("outside")
    public Outside outside;
  }

  public static class Inside {
    @SerializedName("test_mode")
    public boolean testMode;

    @SerializedName("admob")
    public AdMob admob;

    @SerializedName("appodeal")
    public Appodeal appodeal;

    @SerializedName("appnext")
    public Appnext appnext;

    @SerializedName("startapp")
    public StartApp startapp;
  }

  public static class Outside {
    @SerializedName("appnext")
    public Appnext appnext;

    @SerializedName("startapp")
    public StartApp startapp;

    @SerializedName("urlads")
    public UrlAds urlads;
  }

  public static class AdMob {
    @SerializedName("account_id")
    public String accountId;

    @SerializedName("app_key")
    public String appKey;

    @SerializedName("interstitial_key")
    public String interstitialKey;

    @SerializedName("banner_key")
    public String bannerKey;
  }

  public static class Appodeal {
    @SerializedName("publisher_id")
    public String publisherId;

    @SerializedName("app_key")
    public String appKey;
  }

  public static class Appnext {
    @SerializedName("placement_id")
    public String placementId;
  }

  public static class StartApp {
    @SerializedName("app_id")
    private final String appId;

    public StartApp(String appId) {
      this.appId = appId;
    }

    public String getAppId() {
      return appId;
    }
  }
}
