/*
 * Returns one fixed string from the single INSTANCE, whose private constructor blocks other
 * instances.
 */
package com.prirator.stwakocaklucu.util;

public final class InsideStartAppKeys {

  public static final InsideStartAppKeys INSTANCE = new InsideStartAppKeys();

  private static String appId = "network_ads.inside.startapp.app_id";

  private InsideStartAppKeys() {
  }

  public final String getAppId() {
    return appId;
  }
}
