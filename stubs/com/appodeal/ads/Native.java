// Stand-in for the mediation host's native controller (the host is not served): the requested
// media and ad type, and the failures and clicks it hears, recorded on the request.
package com.appodeal.ads;

public class Native {
    public enum NativeAdType { Auto, NoVideo, Video }

    public enum MediaAssetType { ALL, ICON, IMAGE }

    public static NativeAdType d = NativeAdType.Auto;
    public static MediaAssetType e = MediaAssetType.ALL;
    private static final Native instance = new Native();

    public static Native b() {
        return instance;
    }

    public void g(be request, bd loader) {
        request.events.add("failed");
    }

    public void a(be request, bd loader, ap error) {
        request.events.add("failed " + error);
    }

    public void i(be request, bd loader, ax ad) {
        request.events.add("clicked " + ad.getTitle());
    }
}
