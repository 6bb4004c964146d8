// Stand-in for the mediation host's Smaato network (the host is not served): it names the ad space
// a request is for.
package com.appodeal.ads.networks;

public class SmaatoNetwork {
    public static class SmaatoRequestParams {
        public final String adSpaceId;

        public SmaatoRequestParams(String adSpaceId) {
            this.adSpaceId = adSpaceId;
        }
    }
}
