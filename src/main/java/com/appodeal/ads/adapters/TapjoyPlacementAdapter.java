/*
 * Requests and shows a Tapjoy placement. loadAd builds a limited placement named by the request
 * params, wires one TapjoyPlacementCallbacks object as both its placement and video listener,
 * applies network configuration and requests content. showAd displays the content once it is
 * ready, and destroy detaches the placement.
 */
package com.appodeal.ads.adapters;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.AdEventReporter;
import com.appodeal.ads.AdNetworkAdapter;
import com.appodeal.ads.AdContext;
import com.appodeal.ads.networks.TapjoyNetwork;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import org.json.JSONException;

public class TapjoyPlacementAdapter extends AdNetworkAdapter<TapjoyNetwork, TapjoyNetwork.TapjoyRequestParams> {
    TJPlacement placement;

    public TapjoyPlacementAdapter(TapjoyNetwork adNetwork) {
        super(adNetwork);
    }

    @Override
    protected void loadAd(Activity activity, AdContext context, TapjoyNetwork.TapjoyRequestParams requestParams, int segmentId) throws JSONException {
        final TapjoyPlacementCallbacks listener = new TapjoyPlacementCallbacks(context, this);
        placement = Tapjoy.getLimitedPlacement(requestParams.placementName, listener);
        placement.setVideoListener(listener);
        // Configured before requestContent so the load extras are applied when the request is
        // made.
        getNetwork().configurePlacement(placement, getLoadExtras());
        placement.requestContent();
    }

    @Override
    public void showAd(Activity activity, AdContext context) {
        if (placement != null && placement.isContentReady()) {
            Tapjoy.setActivity(activity);
            placement.showContent();
        } else {
            AdEventReporter.getInstance().onShowFailed(true);
        }
    }

    @Override
    protected void destroy(Context context) {
        if (placement != null) {
            placement.setVideoListener(null);
            // After destroy, showAd finds no placement and reports a show failure.
            placement = null;
        }
    }
}
