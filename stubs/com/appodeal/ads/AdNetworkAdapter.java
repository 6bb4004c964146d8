// Stand-in for the mediation host's adapter base class (the host is not served): the host loads
// through load, which keeps the request params for showing; the reporter sets the load status.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdNetworkAdapter<N, P> {
    private final N network;
    private final JSONObject loadExtras = new JSONObject();
    protected P params;
    AdResultStatus status;

    public AdNetworkAdapter(N network) {
        this.network = network;
    }

    public N getNetwork() {
        return network;
    }

    public JSONObject getLoadExtras() {
        return loadExtras;
    }

    public AdResultStatus getStatus() {
        return status;
    }

    public void load(Activity activity, AdContext context, P params, int segmentId) throws JSONException {
        this.params = params;
        loadAd(activity, context, params, segmentId);
    }

    protected abstract void loadAd(Activity activity, AdContext context, P params, int segmentId) throws JSONException;

    public abstract void showAd(Activity activity, AdContext context);

    protected void destroy(Context context) {
        params = null;
    }

    public String getZoneName() {
        return null;
    }
}
