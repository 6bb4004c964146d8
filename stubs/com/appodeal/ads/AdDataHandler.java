// Stand-in for the mediation host's server response handler (the host is not served).
package com.appodeal.ads;

import org.json.JSONObject;

public class AdDataHandler {
    public interface AdDataListener {
        void onResponse(JSONObject response, AdRequest request, String extra);

        void onFailure(AdRequest request);
    }
}
