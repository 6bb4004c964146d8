/*
 * Keeps named ad placements in two sorted maps, one filled from server JSON by loadPlacements and
 * one for preloaded entries, and resolves names against them with preloaded entries winning.
 * Unknown names fall back to a 'default' entry, or to a fallback built lazily with id -1 and empty
 * settings when neither map has one. It also resets every ad controller when any of them holds a
 * loaded ad. It trims the per-placement timestamp lists kept in SharedPreferences to the last 30
 * days.
 */
package com.appodeal.ads.adtype;

import android.content.Context;
import android.content.SharedPreferences;

import com.appodeal.ads.AdEventReporter;
import com.appodeal.ads.BannerController;
import com.appodeal.ads.InterstitialController;
import com.appodeal.ads.MrecController;
import com.appodeal.ads.RewardedVideoController;
import com.appodeal.ads.utils.Log;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlacementManager {
    /**
     * Keyed by placement name; loadPlacements reuses existing entries and updates them in place.
     */
    public static final Map<String, Placement> serverPlacements = new TreeMap<>();
    public static final Map<String, Placement> preloadedPlacements = new TreeMap<>();
    /**
     * Lazily created fallback, returned only when neither map has a 'default' entry.
     */
    private static Placement defaultPlacement;

    /**
     * A null name throws NullPointerException, because a naturally ordered TreeMap rejects null
     * keys. For example, 'menu' missing from both maps logs a warning and returns the preloaded
     * 'default' if present, else the server one, else the fallback.
     */
    public static Placement getPlacement(String name) {
        if (preloadedPlacements.containsKey(name)) {
            return preloadedPlacements.get(name);
        }
        if (serverPlacements.containsKey(name)) {
            return serverPlacements.get(name);
        }
        if (!name.equals("default")) {
            Log.log("Placement", "Get", String.format("'%s' not found, using default placement", name));
        }
        if (preloadedPlacements.containsKey("default")) {
            return preloadedPlacements.get("default");
        }
        if (serverPlacements.containsKey("default")) {
            return serverPlacements.get("default");
        }
        initDefaultPlacement();
        return defaultPlacement;
    }

    public static Placement getDefaultPlacement() {
        return getPlacement("default");
    }

    /**
     * Resets all five controllers, but only when at least one of them currently holds a loaded ad.
     */
    public static void updateIfNeeded() {
        if (hasLoadedAds()) {
            resetAds();
        }
    }

    private static boolean hasLoadedAds() {
        return InterstitialController.getInstance().getLoadedAd() != null || RewardedVideoController.getInstance().getLoadedAd() != null || BannerController.getInstance().getLoadedAd() != null || AdEventReporter.getInstance().getLoadedAd() != null || MrecController.getInstance().getLoadedAd() != null;
    }

    private static void resetAds() {
        InterstitialController.getInstance().reset();
        RewardedVideoController.getInstance().reset();
        BannerController.getInstance().reset();
        AdEventReporter.getInstance().reset();
        MrecController.getInstance().reset();
    }

    private static void initDefaultPlacement() {
        if (defaultPlacement == null) {
            defaultPlacement = new Placement(-1, "default", new JSONObject());
        }
    }

    /**
     * True only when the server sent at least one placement and InAppManager reports no
     * restriction; preloaded entries are not counted.
     */
    public static boolean hasAvailablePlacements() {
        return !serverPlacements.isEmpty() && !InAppManager.isRestricted();
    }

    /**
     * Null counts as default; a stored 'default' entry matches only if Placement.equals treats it
     * as equal to the lazily built fallback.
     */
    public static boolean isDefaultPlacement(Placement placement) {
        return placement == null || placement.equals(defaultPlacement);
    }

    public static void trimPlacementFrequency(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("placements_freq", Context.MODE_PRIVATE);
        // Timestamps are stored in minutes; keep only those from the last 30 days (43200 minutes)
        long cutoffMinutes = (System.currentTimeMillis() / 1000 / 60) - 43200;
        // Each key's value is rewritten with only the timestamps newer than the cutoff. A value
        // that is not a string, or that fails to parse as a JSON array, is logged and left as it
        // is.
        for (String key : sharedPreferences.getAll().keySet()) {
            try {
                JSONArray timestamps = new JSONArray(sharedPreferences.getString(key, ""));
                JSONArray recentTimestamps = new JSONArray();
                for (int i = 0; i < timestamps.length(); i++) {
                    long timestamp = timestamps.getLong(i);
                    if (timestamp > cutoffMinutes) {
                        recentTimestamps.put(timestamp);
                    }
                }
                // One apply per key. A list whose timestamps have all expired is stored as an
                // empty array rather than removed.
                sharedPreferences.edit().putString(key, recentTimestamps.toString()).apply();
            } catch (Exception e) {
                Log.logException(e);
            }
        }
    }

    /**
     * A null array does nothing. A missing id, name or settings throws JSONException and stops the
     * loop, leaving earlier entries applied. An existing name keeps its object and its original
     * id, and only its settings are updated, so references held elsewhere see the change.
     */
    public static void loadPlacements(JSONArray placements) throws JSONException {
        if (placements != null) {
            for (int i = 0; i < placements.length(); i++) {
                JSONObject placementJson = placements.getJSONObject(i);
                int id = placementJson.getInt("id");
                String name = placementJson.getString("name");
                JSONObject settings = placementJson.getJSONObject("settings");
                Placement placement = serverPlacements.get(name);
                if (placement == null) {
                    placement = new Placement(id, name, settings);
                } else {
                    placement.updateSettings(settings);
                }
                serverPlacements.put(name, placement);
            }
        }
    }
}
