// Stand-in for the mediation host's banner controller (the host is not served).
package com.appodeal.ads;

public class BannerController extends AdController {
    private static final BannerController instance = new BannerController();

    public static BannerController getInstance() {
        return instance;
    }
}
