/*
 * Returns one fixed string through a getter on the single INSTANCE, whose private constructor
 * blocks other instances.
 */
package com.prirator.stwakocaklucu.util;

public final class OutsideAppnextKeys {

  public static final OutsideAppnextKeys INSTANCE = new OutsideAppnextKeys();

  private static String placementId = "network_ads.outside.appnext.placement_id";

  private OutsideAppnextKeys() {
  }

  public final String getPlacementId() {
    return placementId;
  }
}
