/*
 * Loads and shows a StartApp video ad. loadAd fills AdPreferences through the network from the
 * request params, creates the StartAppAd and starts a video-mode load; showAd later plays it.
 */
package com.appodeal.ads.adapters;

import android.app.Activity;

import com.appodeal.ads.AdEventReporter;
import com.appodeal.ads.AdNetworkAdapter;
import com.appodeal.ads.AdContext;
import com.appodeal.ads.networks.StartAppNetwork;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.common.model.AdPreferences;

import org.json.JSONException;

public class StartAppVideoAdapter extends AdNetworkAdapter<StartAppNetwork, StartAppNetwork.StartAppRequestParams> {
    private StartAppAd startAppAd;
    private StartAppAdListener listener;

    public StartAppVideoAdapter(StartAppNetwork adNetwork) {
        super(adNetwork);
    }

    @Override
    protected void loadAd(Activity activity, AdContext context, StartAppNetwork.StartAppRequestParams requestParams, int segmentId) throws JSONException {
        AdPreferences adPreferences = new AdPreferences();
        getNetwork().applyPreferences(activity, adPreferences, requestParams);
        startAppAd = new StartAppAd(activity);

        // Kept in a field so showAd passes the same listener instance that received the load
        // callbacks.
        listener = new StartAppAdListener(context, this);
        startAppAd.loadAd(StartAppAd.AdMode.VIDEO, adPreferences, listener);
    }

    @Override
    public void showAd(Activity activity, AdContext context) {
        // Calling showAd before loadAd, or before the ad is ready, reports a show failure instead
        // of showing.
        if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd(listener);
        } else {
            AdEventReporter.getInstance().onShowFailed(true);
        }
    }
}
