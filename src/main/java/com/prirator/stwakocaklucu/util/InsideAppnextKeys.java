/*
 * Returns one fixed string through a getter on the single INSTANCE, whose private constructor
 * blocks other instances.
 */
package com.prirator.stwakocaklucu.util;

public final class InsideAppnextKeys {

  public static final InsideAppnextKeys INSTANCE = new InsideAppnextKeys();

  private static String placementId = "network_ads.inside.appnext.placement_id";

  private InsideAppnextKeys() {
  }

  public final String getPlacementId() {
    return placementId;
  }
}
