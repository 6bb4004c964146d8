// Stand-in for the Smaato SDK's interstitial (the SDK and its ad server are not served): an ad
// space loads, an empty one fails; a loaded ad shows once, and showing it again is an error.
package com.smaato.sdk.interstitial;

import android.app.Activity;

public class InterstitialAd {
    private final EventListener listener;
    private boolean shown;

    private InterstitialAd(EventListener listener) {
        this.listener = listener;
    }

    public static void loadAd(String adSpaceId, EventListener listener) {
        if (adSpaceId == null || adSpaceId.isEmpty()) {
            listener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.INVALID_REQUEST));
        } else {
            listener.onAdLoaded(new InterstitialAd(listener));
        }
    }

    public void showAd(Activity activity) {
        if (shown) {
            listener.onAdError(this, InterstitialError.AD_UNLOADED);
            return;
        }
        shown = true;
        listener.onAdOpened(this);
        listener.onAdImpression(this);
        listener.onAdClosed(this);
    }
}
