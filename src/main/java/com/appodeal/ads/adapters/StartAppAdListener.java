package com.appodeal.ads.adapters;

import com.appodeal.ads.AdEventReporter;
import com.appodeal.ads.AdNetworkAdapter;
import com.appodeal.ads.AdContext;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Serves both loadAd and showAd, so load and display events report against the same adapter.
 */
class StartAppAdListener implements AdEventListener, AdDisplayListener {
    private final AdContext context;
    private final AdNetworkAdapter adapter;

    StartAppAdListener(AdContext context, AdNetworkAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        AdEventReporter.getInstance().onLoaded(context, adapter);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        AdEventReporter.getInstance().onLoadFailed(context, adapter);
    }

    @Override
    public void adDisplayed(Ad ad) {
        AdEventReporter.getInstance().onShown(context, adapter);
    }

    @Override
    public void adClicked(Ad ad) {
        AdEventReporter.getInstance().onClicked(context, adapter);
    }

    @Override
    public void adHidden(Ad ad) {
        AdEventReporter.getInstance().onClosed(context, adapter);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        AdEventReporter.getInstance().onShowFailed(true);
    }
}
