// Stand-in for the mediation host's rewarded video controller (the host is not served).
package com.appodeal.ads;

public class RewardedVideoController extends AdController {
    private static final RewardedVideoController instance = new RewardedVideoController();

    public static RewardedVideoController getInstance() {
        return instance;
    }
}
