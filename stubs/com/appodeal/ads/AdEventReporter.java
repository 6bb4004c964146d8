// Stand-in for the mediation host's ad event sink (the host is not served): it records, in order,
// what the adapters report, keeps the status of each load and hands a loaded ad to the controller of
// its context.
package com.appodeal.ads;

import java.util.ArrayList;
import java.util.List;

public class AdEventReporter extends AdController {
    private static final AdEventReporter instance = new AdEventReporter();

    public final List<String> events = new ArrayList<>();

    public static AdEventReporter getInstance() {
        return instance;
    }

    public void onLoaded(AdContext context, AdNetworkAdapter adapter) {
        adapter.status = AdResultStatus.Successful;
        context.controller.loadedAd = adapter;
        events.add("loaded");
    }

    public void onLoadFailed(AdContext context, AdNetworkAdapter adapter) {
        adapter.status = AdResultStatus.NoFill;
        events.add("load failed");
    }

    public void onClicked(AdContext context, AdNetworkAdapter adapter) {
        events.add("clicked");
    }

    public void onExpired(AdContext context, AdNetworkAdapter adapter) {
        events.add("expired");
    }

    public void onShown(AdContext context, AdNetworkAdapter adapter) {
        events.add("shown");
    }

    public void onClosed(AdContext context, AdNetworkAdapter adapter) {
        events.add("closed");
    }

    public void onFinished(AdContext context, AdNetworkAdapter adapter) {
        events.add("finished");
    }

    public void onShowFailed(boolean notify) {
        events.add("show failed");
    }
}
