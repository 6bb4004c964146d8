// Stand-in for the Appodeal SDK's public entry point (the mediation host and its ad servers are not
// served). It records what the app initialises it with; an ad type is loaded once
// it is initialised with a non-empty app key and cached (automatically unless auto-cache is off).
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_BOTTOM = 8;
    public static final int BANNER_TOP = 16;

    /** The application context that initialize keeps. */
    public static Context e_3;

    public static String appKey;
    public static boolean consent;
    public static boolean testing;

    private static int autoCacheOff;
    private static int initialized;
    private static int loaded;

    public static void setTesting(boolean testing) {
        Appodeal.testing = testing;
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
        autoCacheOff = autoCache ? autoCacheOff & ~adTypes : autoCacheOff | adTypes;
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        e_3 = activity.getApplicationContext();
        Appodeal.appKey = appKey;
        Appodeal.consent = consent;
        initialized |= adTypes;
        cache(activity, adTypes & ~autoCacheOff);
    }

    public static void cache(Activity activity, int adTypes) {
        if (appKey != null && !appKey.isEmpty()) {
            loaded |= adTypes & initialized;
        }
    }

    public static boolean isLoaded(int adType) {
        int type = (adType & (BANNER_BOTTOM | BANNER_TOP)) != 0 ? BANNER : adType;
        return (loaded & type) == type;
    }

    public static boolean show(Activity activity, int adType) {
        return isLoaded(adType);
    }
}
