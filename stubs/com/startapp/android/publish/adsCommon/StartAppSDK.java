// Stand-in for the StartApp SDK's entry point (the real SDK is not served): keeps the app id that
// init is given, which StartAppAd needs to load.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    public static void enableReturnAds(boolean enable) {
    }
}
