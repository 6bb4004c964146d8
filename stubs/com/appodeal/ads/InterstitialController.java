// Stand-in for the mediation host's interstitial controller (the host is not served).
package com.appodeal.ads;

public class InterstitialController extends AdController {
    private static final InterstitialController instance = new InterstitialController();

    public static InterstitialController getInstance() {
        return instance;
    }
}
