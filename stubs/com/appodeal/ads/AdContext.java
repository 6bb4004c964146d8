// Stand-in for the mediation host's per-ad-type load context (the host is not served): it names the
// controller that keeps the ad loaded through it and records the errors adapters log.
package com.appodeal.ads;

import java.util.ArrayList;
import java.util.List;

public class AdContext {
    final AdController controller;
    public final List<String> errors = new ArrayList<>();

    public AdContext(AdController controller) {
        this.controller = controller;
    }

    public void logError(AdNetworkAdapter adapter, String message) {
        errors.add(message);
    }

    public void logErrorWithCode(AdNetworkAdapter adapter, String message, int code) {
        errors.add(message + " (" + code + ")");
    }
}
