/*
 * Turns Unity Ads callbacks for one placement into AdEventReporter events, using two flags so each
 * stage is reported once and in order: loaded is set on the first load callback and started on the
 * first start callback. Clicks and finish events that arrive before a start are dropped. Once
 * started, a finish reports finished only for COMPLETED playback and then reports closed in every
 * case.
 */
package com.appodeal.ads.adapters;

import com.appodeal.ads.AdResultStatus;
import com.appodeal.ads.AdEventReporter;
import com.appodeal.ads.AdNetworkAdapter;
import com.appodeal.ads.AdContext;
import com.appodeal.ads.networks.UnityListeners;
import com.unity3d.ads.UnityAds;

class UnityAdsCallbacks extends UnityListeners.UnityAdsListenerBase {
    private final AdContext context;
    private final AdNetworkAdapter adapter;
    private boolean loaded;
    private boolean started;

    UnityAdsCallbacks(String placementId, AdContext context, AdNetworkAdapter adapter) {
        super(placementId);
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public void onLoaded() {
        // Only the first load is reported; repeated load callbacks for this instance are ignored.
        if (!loaded) {
            loaded = true;
            AdEventReporter.getInstance().onLoaded(context, adapter);
        }
    }

    @Override
    public void onClosed() {
        // Once a load has been reported, a close from the base listener is reported as a failed
        // show.
        if (loaded) {
            AdEventReporter.getInstance().onShowFailed(true);
        }
    }

    @Override
    public void onUnityAdsClick(String placementId) {
        if (!started) {
            return;
        }

        AdEventReporter.getInstance().onClicked(context, adapter);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        // The base class handles the finish before the started check, so it runs even when this
        // instance never reported a show.
        super.onUnityAdsFinish(placementId, result);

        if (!started) {
            return;
        }

        if (result == UnityAds.FinishState.COMPLETED) {
            AdEventReporter.getInstance().onFinished(context, adapter);
        }

        AdEventReporter.getInstance().onClosed(context, adapter);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        super.onUnityAdsStart(placementId);

        if (!started) {
            started = true;
            AdEventReporter.getInstance().onShown(context, adapter);
        }
    }

    @Override
    public void onFailed(AdResultStatus error) {
        if (error != null) {
            context.logErrorWithCode(adapter, error.toString(), error.getCode());
        }
        AdEventReporter.getInstance().onLoadFailed(context, adapter);
    }
}
