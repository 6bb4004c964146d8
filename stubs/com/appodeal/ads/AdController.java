// Stand-in for what the mediation host's ad type controllers share (the host is not served): the
// last ad loaded for the type, which reset clears.
package com.appodeal.ads;

public class AdController {
    Object loadedAd;

    public Object getLoadedAd() {
        return loadedAd;
    }

    public void reset() {
        loadedAd = null;
    }
}
