// Stand-in for the mediation host's Unity Ads network (the host is not served): it initialises Unity
// Ads with a game id, registers each adapter's listener and asks Unity Ads for its placement.
package com.appodeal.ads.networks;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

public class UnityNetwork {
    public static class UnityRequestParams {
        public final String placementId;

        public UnityRequestParams(String placementId) {
            this.placementId = placementId;
        }
    }

    private final String gameId;
    private final UnityListeners listeners = new UnityListeners();

    public UnityNetwork(String gameId) {
        this.gameId = gameId;
        UnityAds.initialize(gameId, listeners);
    }

    /** Requests are cancelled while Unity Ads has no game id to serve. */
    public boolean shouldCancel() {
        return gameId == null || gameId.isEmpty();
    }

    public void addListener(UnityListeners.UnityAdsCallbackInterface adapter, UnityListeners.UnityAdsListenerBase listener) {
        listeners.listeners.put(adapter, listener);
        UnityAds.load(listener.placementId);
    }

    public void removeListener(UnityListeners.UnityAdsCallbackInterface adapter) {
        listeners.listeners.remove(adapter);
    }

    /** The real network counts its show attempts here; nothing here reads them. */
    public void beforeShow(Activity activity, int count) {
    }

    public void onShowNotReady(Activity activity, int count) {
    }
}
