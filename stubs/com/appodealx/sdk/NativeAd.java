// Stand-in for the AppodealX SDK's native ad loader (the SDK and its exchange are not served): an
// ad unit with the ad the exchange answered loads; an empty ad unit or no ad fails.
package com.appodealx.sdk;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public class NativeAd {
    public void loadAd(Activity activity, String adUnit, JSONObject ad, Map<String, String> arguments, boolean consent, NativeListener listener) {
        if (adUnit == null || adUnit.isEmpty() || ad == null) {
            listener.onNativeFailedToLoad(new AdError("no ad for ad unit '" + adUnit + "'"));
        } else {
            listener.onNativeLoaded(new NativeAdObject(ad, listener));
        }
    }

    /** Reports an error to the exchange; the stand-in keeps nothing. */
    public void trackError(int error) {
    }
}
