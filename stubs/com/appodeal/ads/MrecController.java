// Stand-in for the mediation host's mrec controller (the host is not served).
package com.appodeal.ads;

public class MrecController extends AdController {
    private static final MrecController instance = new MrecController();

    public static MrecController getInstance() {
        return instance;
    }
}
