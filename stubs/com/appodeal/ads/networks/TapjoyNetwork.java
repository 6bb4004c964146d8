// Stand-in for the mediation host's Tapjoy network (the host is not served).
package com.appodeal.ads.networks;

import com.tapjoy.TJPlacement;

import org.json.JSONObject;

public class TapjoyNetwork {
    public static class TapjoyRequestParams {
        public final String placementName;

        public TapjoyRequestParams(String placementName) {
            this.placementName = placementName;
        }
    }

    /** The real network tags the placement with mediation details; the stand-in SDK takes none. */
    public void configurePlacement(TJPlacement placement, JSONObject extras) {
    }
}
