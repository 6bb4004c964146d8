package com.prirator.stwakocaklucu.model;

import com.google.gson.annotations.SerializedName;

/**
 * The outside URL ad: the page ShowUrlAds opens.
 */
public class UrlAds {

  @SerializedName("url")
  private final String url;

  /**
   * Gson fills the field from the "url" key. This constructor serves values read back from
   * preferences.
   */
  public UrlAds(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
