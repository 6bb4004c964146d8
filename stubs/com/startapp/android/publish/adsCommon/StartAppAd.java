// Stand-in for the StartApp SDK's interstitial (the real SDK and its ad server are not served): an
// ad loads when the SDK was initialised with an app id and fails without one; it shows once loaded,
// then counts as closed.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.startapp.android.publish.common.model.AdPreferences;

public class StartAppAd {
    public enum AdMode { AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO }

    private static final String KEY_READY = "startapp_ad_ready";

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdMode mode) {
        loadAd(mode, new AdPreferences(), null);
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        loadAd(mode, new AdPreferences(), listener);
    }

    public void loadAd(AdMode mode, AdPreferences preferences, AdEventListener listener) {
        // Mode and preferences are ignored, and the listener is told at once: an ad is received
        // only if init got a non-empty app id, whereas the real SDK requests an ad from its server
        // and answers later.
        ready = StartAppSDK.appId != null && !StartAppSDK.appId.isEmpty();
        Ad ad = new Ad();
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onReceiveAd(ad);
        } else {
            listener.onFailedToReceiveAd(ad);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        return showAd(null);
    }

    public boolean showAd(AdDisplayListener listener) {
        boolean shown = ready;
        ready = false;
        if (listener != null) {
            Ad ad = new Ad();
            if (shown) {
                listener.adDisplayed(ad);
                listener.adHidden(ad);
            } else {
                listener.adNotDisplayed(ad);
            }
        }
        return shown;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_READY, ready);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        ready = savedInstanceState.getBoolean(KEY_READY, ready);
    }
}
