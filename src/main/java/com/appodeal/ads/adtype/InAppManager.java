package com.appodeal.ads.adtype;

/**
 * Keeps the in-app purchase amount the server reports for this user. A user who has spent in the
 * app is restricted: no placements are offered to them.
 */
public class InAppManager {
    private static float inAppAmount;
    private static boolean restricted;

    public static void setInAppAmount(float amount) {
        inAppAmount = amount;
    }

    /**
     * Applies the stored amount. When that changes whether the user is restricted, ads loaded
     * under the old state are reset.
     */
    public static void onAmountUpdated() {
        boolean wasRestricted = restricted;
        restricted = inAppAmount > 0;
        if (restricted != wasRestricted) {
            PlacementManager.updateIfNeeded();
        }
    }

    public static boolean isRestricted() {
        return restricted;
    }
}
