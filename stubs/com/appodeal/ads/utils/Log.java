// Stand-in for the Appodeal SDK's logger (the SDK is not served): writes to Android's log.
package com.appodeal.ads.utils;

public class Log {
    public static void log(String tag, String event, String message) {
        android.util.Log.d("Appodeal", tag + " [" + event + "] " + message);
    }

    public static void logException(Exception e) {
        android.util.Log.w("Appodeal", e);
    }
}
