// Stand-in for the Unity Ads SDK (the SDK and its ad server are not served): with a game id, a
// placement loads; without one, or for an empty placement, it fails. A loaded placement shows once,
// played to the end; showing one that is not ready finishes it with ERROR.
package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public interface Listener {
        void onUnityAdsReady(String placementId);

        void onUnityAdsStart(String placementId);

        void onUnityAdsClick(String placementId);

        void onUnityAdsFinish(String placementId, FinishState result);

        void onUnityAdsError(String placementId, String message);
    }

    private static String gameId;
    private static Listener listener;
    private static final Set<String> ready = new HashSet<>();

    public static void initialize(String gameId, Listener listener) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
    }

    /**
     * Calls back at once; Unity Ads fetches the ad over the network first.
     */
    public static void load(String placementId) {
        if (gameId == null || gameId.isEmpty() || placementId == null || placementId.isEmpty()) {
            listener.onUnityAdsError(placementId, "cannot load '" + placementId + "' for game '" + gameId + "'");
        } else {
            ready.add(placementId);
            listener.onUnityAdsReady(placementId);
        }
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (!ready.remove(placementId)) {
            listener.onUnityAdsFinish(placementId, FinishState.ERROR);
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }

    /** The user taps the placement's ad. */
    public static void click(String placementId) {
        listener.onUnityAdsClick(placementId);
    }
}
