package com.appodeal.ads.adapters;

import android.app.Activity;

import com.appodeal.ads.AdEventReporter;
import com.appodeal.ads.AdNetworkAdapter;
import com.appodeal.ads.AdContext;
import com.appodeal.ads.networks.SmaatoNetwork;
import com.smaato.sdk.interstitial.InterstitialAd;

import org.json.JSONException;

/**
 * Smaato interstitial adapter. SmaatoInterstitialListener stores the loaded ad here, and shown
 * tells it whether an error belongs to showing or to loading.
 */
public class SmaatoAdHolder extends AdNetworkAdapter<SmaatoNetwork, SmaatoNetwork.SmaatoRequestParams> {
    InterstitialAd interstitialAd;
    boolean shown;

    public SmaatoAdHolder(SmaatoNetwork adNetwork) {
        super(adNetwork);
    }

    @Override
    protected void loadAd(Activity activity, AdContext context, SmaatoNetwork.SmaatoRequestParams requestParams, int segmentId) throws JSONException {
        InterstitialAd.loadAd(requestParams.adSpaceId, new SmaatoInterstitialListener(context, this));
    }

    @Override
    public void showAd(Activity activity, AdContext context) {
        // shown is set before the SDK is called, so an error from showing counts as a show failure.
        if (interstitialAd != null) {
            shown = true;
            interstitialAd.showAd(activity);
        } else {
            AdEventReporter.getInstance().onShowFailed(true);
        }
    }
}
