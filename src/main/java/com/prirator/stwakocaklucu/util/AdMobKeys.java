/*
 * Gives four fixed strings through getters on the single INSTANCE, and the private constructor
 * blocks other instances.
 */
package com.prirator.stwakocaklucu.util;

public final class AdMobKeys {

  public static final AdMobKeys INSTANCE = new AdMobKeys();

  private static String accountId = "network_ads.inside.admob.account_id";
  private static String appKey = "network_ads.inside.admob.app_key";
  private static String interstitialKey = "network_ads.inside.admob.interstitial_key";
  private static String bannerKey = "network_ads.inside.admob.banner_key";

  /**
   * Runs before the static strings below are assigned, so it must not read them; the getters read
   * them at call time.
   */
  private AdMobKeys() {
  }

  public final String getAccountId() {
    return accountId;
  }

  public final String getAppKey() {
    return appKey;
  }

  public final String getBannerKey() {
    return bannerKey;
  }

  public final String getInterstitialKey() {
    return interstitialKey;
  }
}
