/*
 * Returns one fixed string from the single INSTANCE, whose private constructor blocks other
 * instances.
 */
package com.prirator.stwakocaklucu.util;

public final class OutsideStartAppKeys {

  public static final OutsideStartAppKeys INSTANCE = new OutsideStartAppKeys();

  private static String appId = "network_ads.outside.startapp.app_id";

  private OutsideStartAppKeys() {
  }

  public final String getAppId() {
    return appId;
  }
}
