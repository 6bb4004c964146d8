/*
 * Forwards interstitial lifecycle events from the Smaato SDK to the shared AdEventReporter
 * singleton, tagging each report with the AdContext and SmaatoAdHolder given at construction. The
 * loaded ad is stored on the holder. The holder's shown flag decides whether an SDK error counts
 * as a failed show or a failed load. Error details are logged through the context before the
 * failure is reported.
 */
package com.appodeal.ads.adapters;

import com.appodeal.ads.AdEventReporter;
import com.appodeal.ads.AdContext;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

public class SmaatoInterstitialListener implements EventListener {
    private final AdContext context;
    private final SmaatoAdHolder holder;

    SmaatoInterstitialListener(AdContext context, SmaatoAdHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Stored on the holder before onLoaded is reported, so code reacting to the load can
        // already reach the ad.
        holder.interstitialAd = interstitialAd;
        AdEventReporter.getInstance().onLoaded(context, holder);
    }

    @Override
    public void onAdError(InterstitialAd interstitialAd, InterstitialError interstitialError) {
        if (interstitialError != null) {
            context.logError(holder, interstitialError.toString());
        }
        // An error after the ad has been shown is a show failure; any earlier error is treated as
        // a load failure.
        if (holder.shown) {
            AdEventReporter.getInstance().onShowFailed(true);
        } else {
            AdEventReporter.getInstance().onLoadFailed(context, holder);
        }
    }

    @Override
    public void onAdImpression(InterstitialAd interstitialAd) {

    }

    @Override
    public void onAdClicked(InterstitialAd interstitialAd) {
        AdEventReporter.getInstance().onClicked(context, holder);
    }

    @Override
    public void onAdTTLExpired(InterstitialAd interstitialAd) {

        AdEventReporter.getInstance().onExpired(context, holder);
    }

    @Override
    public void onAdOpened(InterstitialAd interstitialAd) {
        AdEventReporter.getInstance().onShown(context, holder);
    }

    @Override
    public void onAdClosed(InterstitialAd interstitialAd) {

        AdEventReporter.getInstance().onClosed(context, holder);
    }

    @Override
    public void onAdFailedToLoad(InterstitialRequestError error) {
        // Both the request error and its nested interstitial error are checked, so a null at
        // either level skips logging but the load failure is still reported.
        if (error != null && error.getInterstitialError() != null) {
            context.logError(holder, error.getInterstitialError().toString());
        }
        AdEventReporter.getInstance().onLoadFailed(context, holder);
    }
}
