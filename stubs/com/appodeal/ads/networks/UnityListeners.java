// Stand-in for the mediation host's Unity Ads listener (the host is not served): it takes the Unity
// Ads events and hands each to the listener registered for that placement.
package com.appodeal.ads.networks;

import com.appodeal.ads.AdResultStatus;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class UnityListeners implements UnityAds.Listener {
    public interface UnityAdsCallbackInterface {
    }

    public abstract static class UnityAdsListenerBase {
        final String placementId;
        private boolean started;

        public UnityAdsListenerBase(String placementId) {
            this.placementId = placementId;
        }

        public abstract void onLoaded();

        /** An ad that finishes without having started was closed unshown. */
        public abstract void onClosed();

        public abstract void onFailed(AdResultStatus error);

        public abstract void onUnityAdsClick(String placementId);

        public void onUnityAdsStart(String placementId) {
            started = true;
        }

        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            if (!started) {
                onClosed();
            }
            started = false;
        }
    }

    final Map<UnityAdsCallbackInterface, UnityAdsListenerBase> listeners = new LinkedHashMap<>();

    private void each(String placementId, Consumer<UnityAdsListenerBase> event) {
        for (UnityAdsListenerBase listener : new ArrayList<>(listeners.values())) {
            if (listener.placementId.equals(placementId)) {
                event.accept(listener);
            }
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        each(placementId, UnityAdsListenerBase::onLoaded);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        each(placementId, listener -> listener.onUnityAdsStart(placementId));
    }

    @Override
    public void onUnityAdsClick(String placementId) {
        each(placementId, listener -> listener.onUnityAdsClick(placementId));
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        each(placementId, listener -> listener.onUnityAdsFinish(placementId, result));
    }

    @Override
    public void onUnityAdsError(String placementId, String message) {
        each(placementId, listener -> listener.onFailed(AdResultStatus.NoFill));
    }
}
