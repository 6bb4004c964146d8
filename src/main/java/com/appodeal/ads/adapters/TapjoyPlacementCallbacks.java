/*
 * Translates Tapjoy placement and video callbacks into AdEventReporter events for one adapter and
 * AdContext. Load success is reported only from onContentReady, while a request that fails, or
 * succeeds without available content, is reported as a load failure. Show, dismiss, click and
 * video completion map to shown, closed, clicked and finished. Purchase, reward, video-start and
 * video-error callbacks report nothing.
 */
package com.appodeal.ads.adapters;

import com.appodeal.ads.AdEventReporter;
import com.appodeal.ads.AdNetworkAdapter;
import com.appodeal.ads.AdContext;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;

class TapjoyPlacementCallbacks implements TJPlacementListener, TJPlacementVideoListener {
    private final AdContext context;
    private final AdNetworkAdapter adapter;

    TapjoyPlacementCallbacks(AdContext context, AdNetworkAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public void onRequestSuccess(TJPlacement tjPlacement) {
        // A successful request with content available reports nothing here; onLoaded waits for
        // onContentReady.
        if (!tjPlacement.isContentAvailable()) {
            context.logError(adapter, "tjPlacement.isContentAvailable() = false");
            AdEventReporter.getInstance().onLoadFailed(context, adapter);
        }
    }

    @Override
    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
        // The error's message and code are logged when present; a null error still reports the
        // load failure.
        if (tjError != null) {
            context.logErrorWithCode(adapter, tjError.message, tjError.code);
        }
        AdEventReporter.getInstance().onLoadFailed(context, adapter);
    }

    @Override
    public void onContentReady(TJPlacement tjPlacement) {
        AdEventReporter.getInstance().onLoaded(context, adapter);
    }

    @Override
    public void onContentShow(TJPlacement tjPlacement) {
        AdEventReporter.getInstance().onShown(context, adapter);
    }

    @Override
    public void onContentDismiss(TJPlacement tjPlacement) {
        AdEventReporter.getInstance().onClosed(context, adapter);
    }

    @Override
    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {
    }

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {
    }

    @Override
    public void onClick(TJPlacement tjPlacement) {
        AdEventReporter.getInstance().onClicked(context, adapter);
    }

    @Override
    public void onVideoStart(TJPlacement tjPlacement) {

    }

    @Override
    public void onVideoComplete(TJPlacement tjPlacement) {
        // Only a completed video reports finished; a dismiss without completion reports just
        // closed.
        AdEventReporter.getInstance().onFinished(context, adapter);
    }

    @Override
    public void onVideoError(TJPlacement tjPlacement, String message) {

    }
}
