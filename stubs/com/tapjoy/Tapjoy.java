// Stand-in for the Tapjoy SDK's entry point (the SDK is not served).
package com.tapjoy;

import android.app.Activity;

public class Tapjoy {
    static Activity activity;

    public static TJPlacement getLimitedPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }

    /** The activity content is shown over. */
    public static void setActivity(Activity activity) {
        Tapjoy.activity = activity;
    }
}
