package com.appodeal.ads;

import android.app.Activity;

import com.appodeal.ads.adapters.SmaatoAdHolder;
import com.appodeal.ads.adapters.StartAppVideoAdapter;
import com.appodeal.ads.adapters.TapjoyPlacementAdapter;
import com.appodeal.ads.adapters.UnityVideoAdapter;
import com.appodeal.ads.adtype.AdTypes;
import com.appodeal.ads.adtype.InAppAmountHandler;
import com.appodeal.ads.adtype.InAppManager;
import com.appodeal.ads.adtype.Placement;
import com.appodeal.ads.adtype.PlacementManager;
import com.appodeal.ads.native_ad.d;
import com.appodeal.ads.native_ad.h;
import com.appodeal.ads.networks.SmaatoNetwork;
import com.appodeal.ads.networks.StartAppNetwork;
import com.appodeal.ads.networks.TapjoyNetwork;
import com.appodeal.ads.networks.UnityNetwork;
import com.appodeal.ads.networks.g;
import com.appodeal.ads.networks.m;
import com.inmobi.ads.InMobiNative;
import com.unity3d.ads.UnityAds;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the mediation host's part on input it makes: placements, ad type names, the in-app amount,
 * a load and show through each adapter, and a load through each native loader.
 */
@RunWith(RobolectricTestRunner.class)
public class AppodealHostExample {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final AdContext context = new AdContext(InterstitialController.getInstance());
    private final List<String> events = AdEventReporter.getInstance().events;

    @Test
    public void run() throws Exception {
        PlacementManager.loadPlacements(new JSONArray(
                "[{id:1,name:'default',settings:{}},{id:7,name:'main_menu',settings:{impressions_per_day:3}}]"));
        for (String name : new String[] {"main_menu", "level_end", "default"}) {
            Placement placement = PlacementManager.getPlacement(name);
            System.out.println("placement '" + name + "' -> " + placement.getName() + " (id " + placement.getId()
                    + ", settings " + placement.getSettings() + ")");
        }
        for (int type : new int[] {3, 4, 256, 512, 2, 128, 1}) {
            System.out.println("ad type " + type + " -> " + AdTypes.AdTypeNames.nameOf(type));
        }
        System.out.println("placements available: " + PlacementManager.hasAvailablePlacements());
        new InAppAmountHandler().onResponse(new JSONObject("{inapp_amount:4.99}"), new AdRequest(), null);
        System.out.println("after inapp_amount 4.99: restricted " + InAppManager.isRestricted()
                + ", placements available " + PlacementManager.hasAvailablePlacements());

        show("StartApp video", new StartAppVideoAdapter(new StartAppNetwork()), new StartAppNetwork.StartAppRequestParams("201234567"));
        show("Tapjoy", new TapjoyPlacementAdapter(new TapjoyNetwork()), new TapjoyNetwork.TapjoyRequestParams("video_unit"));
        show("Smaato interstitial", new SmaatoAdHolder(new SmaatoNetwork()), new SmaatoNetwork.SmaatoRequestParams("130626426"));
        UnityVideoAdapter unity = new UnityVideoAdapter(new UnityNetwork("1234567"));
        unity.load(activity, context, new UnityNetwork.UnityRequestParams("rewardedVideo"), 0);
        UnityAds.click("rewardedVideo");
        unity.showAd(activity, context);
        UnityAds.click("rewardedVideo");
        System.out.println("Unity: load, tap before start, show, tap -> " + events);

        be request = new be(7);
        bd<g, g.a> appodealX = new d(new g());
        appodealX.a(activity, request, new g.a("native_unit", new JSONObject("{title:'Running shoes',rating:4.6,"
                + "url:'https://shop.example/shoes',video:'<VAST version=\"3.0\"/>'}")), 1);
        print("AppodealX", appodealX);
        InMobiNative.served.put("1431977751489005", new JSONObject("{title:'Puzzle game',rating:4.2,"
                + "landingURL:'https://games.example/puzzle',screenshots:{url:'https://games.example/puzzle.png'}}"));
        bd<m, m.a> inMobi = new h(new m());
        inMobi.a(activity, request, new m.a("1431977751489005"), 1);
        print("InMobi", inMobi);
        inMobi.a(activity, request, new m.a("no_such_placement"), 1);
        System.out.println("native request: " + request.events);
    }

    private <P> void show(String name, AdNetworkAdapter<?, P> adapter, P params) throws Exception {
        adapter.showAd(activity, context);
        System.out.print(name + ": show before load -> " + events);
        events.clear();
        adapter.load(activity, context, params, 0);
        adapter.showAd(activity, context);
        System.out.println("; load, show -> " + events);
        events.clear();
    }

    private static void print(String name, bd<?, ?> loader) {
        for (ax item : loader.c_4) {
            System.out.println(name + " item: '" + item.getTitle() + "', rating " + item.getRating() + ", url "
                    + item.g() + ", image " + item.getMainImageUrl() + ", video " + item.containsVideo());
        }
    }
}
