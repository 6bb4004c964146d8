// Stand-in for the mediation host's AppodealX network (the host is not served). Its request params
// are the ad unit to load and the ad the exchange answered with.
package com.appodeal.ads.networks;

import org.json.JSONObject;

public class g {
    public static class a {
        public final String a;
        public final JSONObject b;

        public a(String adUnit, JSONObject ad) {
            this.a = adUnit;
            this.b = ad;
        }
    }
}
