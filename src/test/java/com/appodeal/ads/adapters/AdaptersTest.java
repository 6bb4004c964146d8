/*
 * Robolectric tests that drive the StartApp, Tapjoy, Unity and Smaato adapters and their callback
 * classes through load, show and destroy calls and check the ordered event names they report to
 * AdEventReporter's shared list. Each test checks the list after a batch of calls, and
 * assertEvents clears it so the next batch is checked alone. Some tests also check the error texts
 * collected in the AdContext.
 */
package com.appodeal.ads.adapters;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.appodeal.ads.AdContext;
import com.appodeal.ads.AdEventReporter;
import com.appodeal.ads.AdResultStatus;
import com.appodeal.ads.InterstitialController;
import com.appodeal.ads.networks.SmaatoNetwork;
import com.appodeal.ads.networks.StartAppNetwork;
import com.appodeal.ads.networks.TapjoyNetwork;
import com.appodeal.ads.networks.UnityNetwork;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.UnityAds.FinishState;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Made with buildActivity(...).get(), so no lifecycle method has run on it; the adapters get
     * it only as the activity argument.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final AdContext context = new AdContext(InterstitialController.getInstance());
    /**
     * The reporter's list is shared by every test, so clear() empties it first; context, by
     * contrast, is a new instance for each test method, so its errors start empty.
     */
    private final List<String> events = AdEventReporter.getInstance().events;

    @Before
    public void clear() {
        events.clear();
    }

    /**
     * Compares the exact order, not just which events occurred, then clears so the next call sees
     * only later events.
     */
    private void assertEvents(String... expected) {
        assertEquals(asList(expected), events);
        events.clear();
    }

    @Test
    public void startAppVideoLoadsThenShows() throws Exception {
        StartAppVideoAdapter adapter = new StartAppVideoAdapter(new StartAppNetwork());
        // Show before any load fails, and a load with an empty id fails, leaving nothing for the
        // following show.
        adapter.showAd(activity, context);
        adapter.load(activity, context, new StartAppNetwork.StartAppRequestParams(""), 0);
        adapter.showAd(activity, context);
        assertEvents("show failed", "load failed", "show failed");
        // With the id "201" the load succeeds; the first show then reports shown and closed, and
        // the second show fails, so one loaded ad shows once.
        adapter.load(activity, context, new StartAppNetwork.StartAppRequestParams("201"), 0);
        adapter.showAd(activity, context);
        adapter.showAd(activity, context);
        assertEvents("loaded", "shown", "closed", "show failed");
    }

    @Test
    public void tapjoyLoadsShowsAndReportsFailures() throws Exception {
        TapjoyPlacementAdapter adapter = new TapjoyPlacementAdapter(new TapjoyNetwork());
        // Same pattern as StartApp: showing with nothing loaded fails, and an empty placement name
        // fails the load.
        adapter.showAd(activity, context);
        adapter.load(activity, context, new TapjoyNetwork.TapjoyRequestParams(""), 0);
        assertEvents("show failed", "load failed");
        adapter.load(activity, context, new TapjoyNetwork.TapjoyRequestParams("video"), 0);
        adapter.showAd(activity, context);
        assertEvents("loaded", "shown", "finished", "closed");
        // After destroy, a placement that loaded successfully can no longer be shown.
        adapter.load(activity, context, new TapjoyNetwork.TapjoyRequestParams("video"), 0);
        adapter.destroy(activity);
        adapter.showAd(activity, context);
        assertEvents("loaded", "show failed");

        // A request that succeeds without content fails the load; a failure without error too.
        TapjoyPlacementCallbacks callbacks = new TapjoyPlacementCallbacks(context, adapter);
        callbacks.onRequestSuccess(Tapjoy.getLimitedPlacement("video", callbacks));
        callbacks.onRequestFailure(null, null);
        assertEvents("load failed", "load failed");
        // context.errors keeps every text recorded during the whole test, in order, not only those
        // from the two callback calls above.
        assertEquals(asList("no placement name (400)", "tjPlacement.isContentAvailable() = false"), context.errors);
    }

    @Test
    public void unityLoadsShowsAndCancelsWithoutGame() throws Exception {
        // A non-empty game id lets the load succeed, and getStatus reads Successful right after
        // load returns.
        UnityVideoAdapter adapter = new UnityVideoAdapter(new UnityNetwork("14851"));
        adapter.showAd(activity, context);
        adapter.load(activity, context, new UnityNetwork.UnityRequestParams("video"), 0);
        assertEquals(AdResultStatus.Successful, adapter.getStatus());
        adapter.showAd(activity, context);
        adapter.showAd(activity, context);
        assertEvents("show failed", "loaded", "shown", "finished", "closed", "show failed");
        adapter.load(activity, context, new UnityNetwork.UnityRequestParams("video"), 0);
        adapter.destroy(activity);
        adapter.showAd(activity, context);
        assertEvents("loaded", "show failed");

        // With an empty game id the load ends Canceled instead, reports load failed, and records
        // NoFill (1) as its error.
        UnityVideoAdapter cancelled = new UnityVideoAdapter(new UnityNetwork(""));
        cancelled.load(activity, context, new UnityNetwork.UnityRequestParams("video"), 0);
        assertEquals(AdResultStatus.Canceled, cancelled.getStatus());
        assertEvents("load failed");
        assertEquals(asList("NoFill (1)"), context.errors);
    }

    @Test
    public void unityCallbacksReportOnlyAfterStart() {
        UnityAdsCallbacks callbacks = new UnityAdsCallbacks("video", context, new SmaatoAdHolder(null));
        // The click and finish sent before any start show up in the expected list as no event at
        // all.
        callbacks.onUnityAdsClick("video");
        callbacks.onUnityAdsFinish("video", FinishState.COMPLETED);
        callbacks.onLoaded();
        callbacks.onLoaded();
        callbacks.onClosed();
        callbacks.onUnityAdsStart("video");
        callbacks.onUnityAdsClick("video");
        callbacks.onUnityAdsFinish("video", FinishState.SKIPPED);
        callbacks.onUnityAdsStart("video");
        callbacks.onUnityAdsFinish("video", FinishState.COMPLETED);
        // A null failure argument is accepted and still reports load failed, the last event.
        callbacks.onFailed(null);
        assertEvents("loaded", "show failed", "shown", "clicked", "closed", "finished", "closed", "load failed");
    }

    @Test
    public void smaatoShowsOnceAndReportsErrorsByPhase() throws Exception {
        SmaatoAdHolder holder = new SmaatoAdHolder(new SmaatoNetwork());
        // Show before load and a load with an empty id both fail, as with the other networks.
        holder.showAd(activity, context);
        holder.load(activity, context, new SmaatoNetwork.SmaatoRequestParams(""), 0);
        assertEvents("show failed", "load failed");
        // The id "130" loads; the ad then shows once and a second show fails.
        holder.load(activity, context, new SmaatoNetwork.SmaatoRequestParams("130"), 0);
        holder.showAd(activity, context);
        holder.showAd(activity, context);
        assertEvents("loaded", "shown", "closed", "show failed");
        // Three failures in this test leave two texts, INVALID_REQUEST before AD_UNLOADED, in the
        // order they were recorded.
        assertEquals(asList("INVALID_REQUEST", "AD_UNLOADED"), context.errors);

        // onAdError and onAdFailedToLoad both count as load failures, a TTL expiry reports
        // expired, and every callback accepts null arguments without throwing.
        SmaatoInterstitialListener listener = new SmaatoInterstitialListener(context, new SmaatoAdHolder(null));
        listener.onAdError(null, null);
        listener.onAdFailedToLoad(null);
        listener.onAdTTLExpired(null);
        listener.onAdClicked(null);
        assertEvents("load failed", "load failed", "expired", "clicked");
    }
}
