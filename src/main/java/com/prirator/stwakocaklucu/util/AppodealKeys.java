/*
 * Gives two fixed strings through getters on the single INSTANCE; the private constructor blocks
 * other instances, and nothing here reassigns the static fields.
 */
package com.prirator.stwakocaklucu.util;

public final class AppodealKeys {

  public static final AppodealKeys INSTANCE = new AppodealKeys();

  private static String publisherId = "network_ads.inside.appodeal.publisher_id";
  private static String appKey = "network_ads.inside.appodeal.app_key";

  private AppodealKeys() {
  }

  public final String getAppKey() {
    return appKey;
  }

  public final String getPublisherId() {
    return publisherId;
  }
}
