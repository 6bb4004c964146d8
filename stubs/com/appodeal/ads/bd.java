// Stand-in for the mediation host's native ad loader base (the host is not served): it keeps the
// items a load built in c_4, what the loader learnt about its ad, and completes the request.
package com.appodeal.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class bd<N, P> {
    private final N network;
    private final a payloads = new a();
    public List<ax> c_4 = new ArrayList<>();
    public String demandSource;
    public double ecpm;
    public String adId;
    public JSONObject complaint;

    public bd(N network) {
        this.network = network;
    }

    /** The mediation payloads the host received, by ad id. */
    public static class a extends JSONObject {
        public JSONObject a(String adId) {
            return optJSONObject(adId);
        }
    }

    protected abstract void a(Activity activity, be request, P params, int count) throws JSONException;

    /** The host reports an error for this loader's ads; it keeps nothing. */
    public void c(int error) {
    }

    public void a(String demandSource) {
        this.demandSource = demandSource;
    }

    public void a(double ecpm) {
        this.ecpm = ecpm;
    }

    public a a() {
        return payloads;
    }

    public void b(String adId) {
        this.adId = adId;
    }

    public void a(JSONObject complaint) {
        this.complaint = complaint;
    }

    /** The load completed with the items in c_4. */
    public void a(be request) {
        request.events.add("loaded " + c_4.size());
    }
}
