// Stand-in for the mediation host's InMobi network (the host is not served). Its request params are
// the placement to load, and b the extras every InMobi request carries.
package com.appodeal.ads.networks;

import java.util.HashMap;
import java.util.Map;

public class m {
    public static class a {
        public static final Map<String, String> b = new HashMap<>();
        public final String a;

        public a(String placementId) {
            this.a = placementId;
        }
    }
}
