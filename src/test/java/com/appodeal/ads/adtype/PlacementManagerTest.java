/*
 * Robolectric tests of PlacementManager's static placement tables and lookup order, the trimming
 * of stored per-placement time lists, the way placement updates and in-app spending clear
 * InterstitialController's loaded ad, and the AdTypes name table. The tables and the in-app amount
 * are static and outlive a single test, so clear() resets them before each one. Tests that need a
 * loaded ad create it through loadAd, which uses the shared controller singleton.
 */
package com.appodeal.ads.adtype;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.appodeal.ads.AdContext;
import com.appodeal.ads.InterstitialController;
import com.appodeal.ads.adapters.SmaatoAdHolder;
import com.appodeal.ads.networks.SmaatoNetwork;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlacementManagerTest {
    private final InterstitialController controller = InterstitialController.getInstance();

    @Before
    public void clear() {
        PlacementManager.serverPlacements.clear();
        PlacementManager.preloadedPlacements.clear();
        // Setting the amount alone is not enough; onAmountUpdated recomputes the restriction from
        // the new zero value.
        InAppManager.setInAppAmount(0);
        InAppManager.onAmountUpdated();
    }

    /**
     * Loads a Smaato ad with id "1" through the shared controller, passing a null activity, and
     * checks that an ad is held so later asserts start from a loaded ad.
     */
    private void loadAd() throws Exception {
        new SmaatoAdHolder(new SmaatoNetwork()).load(null, new AdContext(controller), new SmaatoNetwork.SmaatoRequestParams("1"), 0);
        assertNotNull(controller.getLoadedAd());
    }

    @Test
    public void looksUpPreloadedThenServerThenDefaultThenFallback() throws Exception {
        // With no placements at all, lookup still returns a fallback with id -1;
        // isDefaultPlacement is true for it and for null, and nothing counts as available.
        Placement fallback = PlacementManager.getPlacement("menu");
        assertEquals(-1, fallback.getId());
        assertTrue(PlacementManager.isDefaultPlacement(fallback));
        assertTrue(PlacementManager.isDefaultPlacement(null));
        assertFalse(PlacementManager.hasAvailablePlacements());

        // An exact name wins (menu gives 2); an unknown name gets the server's placement named
        // default (id 1), which getDefaultPlacement returns, yet isDefaultPlacement is false for
        // it.
        PlacementManager.loadPlacements(new JSONArray("[{id:1,name:'default',settings:{}},{id:2,name:'menu',settings:{n:1}}]"));
        Placement menu = PlacementManager.getPlacement("menu");
        assertEquals(2, menu.getId());
        Placement serverDefault = PlacementManager.getPlacement("other");
        assertEquals(1, serverDefault.getId());
        assertSame(serverDefault, PlacementManager.getDefaultPlacement());
        assertFalse(PlacementManager.isDefaultPlacement(serverDefault));
        assertTrue(PlacementManager.hasAvailablePlacements());

        // Preloaded entries take priority over server ones, also for the default used for unknown
        // names: menu now gives 5 and other gives 6.
        PlacementManager.preloadedPlacements.put("menu", new Placement(5, "menu", new JSONObject()));
        PlacementManager.preloadedPlacements.put("default", new Placement(6, "default", new JSONObject()));
        assertEquals(5, PlacementManager.getPlacement("menu").getId());
        assertEquals(6, PlacementManager.getPlacement("other").getId());

        // A reload updates the held placement in place and keeps its id.
        PlacementManager.loadPlacements(new JSONArray("[{id:9,name:'menu',settings:{n:2}}]"));
        assertSame(menu, PlacementManager.serverPlacements.get("menu"));
        assertEquals(2, menu.getId());
        // The settings, unlike the id, take the reload's values: n goes from 1 to 2.
        assertEquals(2, menu.getSettings().getInt("n"));
    }

    @Test
    public void trimKeepsOnlyTheLast30Days() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("placements_freq", 0);
        // Times are kept in minutes, and 43200 minutes is 30 days (30 × 24 × 60).
        long now = System.currentTimeMillis() / 60000;
        preferences.edit().putString("menu", "[" + (now - 43200) + "," + (now - 43198) + "," + now + "]")
                .putString("old", "[1]").putString("bad", "x").apply();
        PlacementManager.trimPlacementFrequency(context);
        // The entry 43200 minutes old is dropped and the one 43198 minutes old is kept, with the
        // survivors in their original order.
        assertEquals("[" + (now - 43198) + "," + now + "]", preferences.getString("menu", null));
        // "[1]" is far older than 30 days, so its list becomes empty while the key itself stays.
        assertEquals("[]", preferences.getString("old", null));
        // A value that does not parse as a JSON array is left exactly as stored.
        assertEquals("x", preferences.getString("bad", null));
    }

    @Test
    public void updatesResetLoadedAdsAndInAppAmountRestricts() throws Exception {
        PlacementManager.loadPlacements(new JSONArray("[{id:1,name:'menu',settings:{}}]"));
        loadAd();
        // With placements loaded, updateIfNeeded drops the ad loaded after them.
        PlacementManager.updateIfNeeded();
        assertNull(controller.getLoadedAd());

        InAppAmountHandler handler = new InAppAmountHandler();
        loadAd();
        // An in-app amount of 2.5 turns the restriction on: no placement counts as available and
        // the loaded ad is cleared.
        handler.onResponse(new JSONObject("{inapp_amount:2.5}"), null, null);
        assertTrue(InAppManager.isRestricted());
        assertFalse(PlacementManager.hasAvailablePlacements());
        assertNull(controller.getLoadedAd());

        loadAd();
        // While restricted, an amount of 4 and a response without the field both leave the newly
        // loaded ad in place and the restriction on.
        handler.onResponse(new JSONObject("{inapp_amount:4}"), null, null);
        handler.onResponse(new JSONObject("{}"), null, null);
        assertNotNull(controller.getLoadedAd());
        assertTrue(InAppManager.isRestricted());

        // A non-numeric amount lifts the restriction, and placements are available again.
        handler.onResponse(new JSONObject("{inapp_amount:'n/a'}"), null, null);
        assertFalse(InAppManager.isRestricted());
        assertTrue(PlacementManager.hasAvailablePlacements());
    }

    @Test
    public void namesTheSixAdTypesOnly() {
        // Each code is paired with the expected name at the same index; codes 1 and 7 expect null,
        // so only the six listed codes have names.
        int[] codes = {3, 4, 256, 512, 2, 128, 1, 7};
        String[] names = {"interstitial", "banner", "mrec", "native", "video", "rewarded_video", null, null};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(names[i], AdTypes.AdTypeNames.nameOf(codes[i]));
        }
    }
}
