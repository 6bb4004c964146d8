/*
 * Adapts Unity Ads video to the adapter framework. loadAd registers a UnityAdsCallbacks listener
 * with the network under this adapter, and showAd plays the placement from the inherited params
 * when Unity reports it ready. destroy unregisters the listener. Status reads as Canceled whenever
 * the network says to cancel.
 */
package com.appodeal.ads.adapters;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.AdResultStatus;
import com.appodeal.ads.AdEventReporter;
import com.appodeal.ads.AdNetworkAdapter;
import com.appodeal.ads.AdContext;
import com.appodeal.ads.networks.UnityNetwork;
import com.appodeal.ads.networks.UnityListeners;
import com.unity3d.ads.UnityAds;

import org.json.JSONException;

public class UnityVideoAdapter extends AdNetworkAdapter<UnityNetwork, UnityNetwork.UnityRequestParams> implements UnityListeners.UnityAdsCallbackInterface {
    public UnityVideoAdapter(UnityNetwork adNetwork) {
        super(adNetwork);
    }

    @Override
    public AdResultStatus getStatus() {
        if (getNetwork().shouldCancel()) {
            return AdResultStatus.Canceled;
        } else {
            return super.getStatus();
        }
    }

    @Override
    protected void loadAd(Activity activity, AdContext context, UnityNetwork.UnityRequestParams requestParams, int segmentId) throws JSONException {
        final UnityAdsCallbacks listener = new UnityAdsCallbacks(requestParams.placementId, context, this);
        // Registration is keyed by this adapter so destroy can remove it with
        // removeListener(this).
        getNetwork().addListener(this, listener);
    }

    @Override
    public void showAd(Activity activity, AdContext context) {
        // params is inherited state; if it is null or the placement is not ready, the network is
        // told through onShowNotReady and a show failure is reported.
        if (params != null && UnityAds.isReady(params.placementId)) {
            getNetwork().beforeShow(activity, 1);
            UnityAds.show(activity, params.placementId);
        } else {
            getNetwork().onShowNotReady(activity, 1);
            AdEventReporter.getInstance().onShowFailed(true);
        }
    }

    @Override
    protected void destroy(Context context) {
        super.destroy(context);
        getNetwork().removeListener(this);
    }

    @Override
    public String getZoneName() {
        return "defaultVideoAndPictureZone";
    }
}
