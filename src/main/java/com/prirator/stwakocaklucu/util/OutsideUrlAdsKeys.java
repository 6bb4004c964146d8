/*
 * Returns one fixed string from the single INSTANCE; other instances cannot be built.
 */
package com.prirator.stwakocaklucu.util;

public final class OutsideUrlAdsKeys {

  public static final OutsideUrlAdsKeys INSTANCE = new OutsideUrlAdsKeys();

  private static String url = "network_ads.outside.urlads.url";

  private OutsideUrlAdsKeys() {
  }

  public final String getUrl() {
    return url;
  }
}
