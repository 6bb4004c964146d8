// Stand-in for the mediation host's native ad request (the host is not served): it records, in
// order, what its loaders and the native controller report for it.
package com.appodeal.ads;

import java.util.ArrayList;
import java.util.List;

public class be {
    private final int placementId;
    public final List<String> events = new ArrayList<>();

    public be(int placementId) {
        this.placementId = placementId;
    }

    public int b() {
        return placementId;
    }

    public void a(bd loader, String message) {
        events.add("error " + message);
    }

    public void a(bd loader, String message, int code) {
        events.add("error " + message + " (" + code + ")");
    }
}
