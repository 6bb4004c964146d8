/*
 * Loads native ads through InMobiNative for network m and wraps each loaded ad in h.a. a(Activity,
 * ...) resets the shared list c_4, builds an InMobiNative with the placement value params.a, the
 * static extras and the listener from d(be), then starts the load. The listener adds the wrapper
 * and reports success, and it reports failures and clicks to Native.b(). h.a maps the InMobi ad's
 * text, image URLs, video, rating and clicks onto ax.
 */
package com.appodeal.ads.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeMediaView;
import com.appodeal.ads.ap;
import com.appodeal.ads.ax;
import com.appodeal.ads.bd;
import com.appodeal.ads.be;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class h extends bd<com.appodeal.ads.networks.m, com.appodeal.ads.networks.m.a> {

    public h(com.appodeal.ads.networks.m network) {
        super(network);
    }

    @Override
    protected void a(final Activity activity, final be adRequest, com.appodeal.ads.networks.m.a params, int adRequestId) throws JSONException {
        // The list is replaced on each load, and the empty-list test in onAdLoadFailed depends on
        // this reset.
        c_4 = new ArrayList<>(adRequestId);
        InMobiNative inMobiNative = new InMobiNative(activity, params.a, d(adRequest));
        inMobiNative.setExtras(com.appodeal.ads.networks.m.a.b);
        inMobiNative.load();
    }

    private NativeAdEventListener d(final be adRequest) {
        return new NativeAdEventListener() {
            @Override
            public void onAdLoadSucceeded(InMobiNative inMobiNative) {
                // Any exception while building the wrapper, including a JSONException from the
                // screenshot parsing, is reported as ap.InternalError instead of a loaded ad.
                try {
                    c_4.add(a(adRequest, inMobiNative));
                    a(adRequest);
                } catch (Exception e) {
                    Native.b().a(adRequest, h.this, ap.InternalError);
                }
            }

            @Override
            public void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
                // A failure with no wrapper in c_4 is a real failure: the status message and code
                // go on the request when given, then Native.b() is told. If a wrapper already
                // exists, the load is reported as a success instead.
                if (c_4.size() == 0) {
                    if (inMobiAdRequestStatus != null) {
                        adRequest.a(h.this, inMobiAdRequestStatus.getMessage(), inMobiAdRequestStatus.getStatusCode());
                    }
                    Native.b().g(adRequest, h.this);
                } else {
                    a(adRequest);
                }
            }

            @Override
            public void onAdClicked(InMobiNative inMobiNative) {
                // Clicks are reported with the first wrapper in c_4.
                Native.b().i(adRequest, h.this, c_4.get(0));
            }
        };
    }

    /**
     * The main image URL comes from the url key of the screenshots object in the custom content.
     * With no such object or key it stays null, and ax gets null as the image.
     */
    h.a a(be adRequest, InMobiNative inMobiNative) throws JSONException {
        String mainImageUrl = null;
        JSONObject imageObject = inMobiNative.getCustomAdContent().optJSONObject("screenshots");
        if (imageObject != null && imageObject.has("url")) {
            mainImageUrl = imageObject.getString("url");
        }
        return new h.a(adRequest, this, inMobiNative, mainImageUrl);
    }

    static class a extends ax {

        /**
         * The InMobi ad that every call below delegates to.
         */
        private final InMobiNative d;

        a(be adRequest, bd loader, InMobiNative inMobiNative, String mainImageUrl) {
            super(adRequest, loader,
                    inMobiNative.getAdTitle(),
                    inMobiNative.getAdDescription(),
                    inMobiNative.getAdCtaText(),
                    mainImageUrl,
                    inMobiNative.getAdIconUrl());
            this.d = inMobiNative;
        }

        @Override
        protected void a(View view) {
            // InMobi both records the click and opens the landing page, so no URL handling is done
            // here.
            d.reportAdClickAndOpenLandingPage();
        }

        /**
         * Left empty, so no impression is sent from here.
         */
        @Override
        protected void b(View clickableView) {
        }

        @Override
        public boolean m() {
            // Video is read from the isVideo flag in the custom content. A missing content object
            // or missing flag gives false.
            JSONObject content = d.getCustomAdContent();
            return content != null && content.optBoolean("isVideo");
        }

        @Override
        public boolean containsVideo() {
            return m();
        }

        @Override
        public void a(NativeMediaView view) {
            // The InMobi primary view is used only when Native.d is not NoVideo and the ad is a
            // video. It is sized to the media view's current width and added without removing
            // existing children.
            if (Native.d != Native.NativeAdType.NoVideo && m()) {
                View videoView = d.getPrimaryViewOfWidth(
                        view.getContext(), view, view, view.getWidth());
                view.addView(videoView);
            } else {
                super.a(view);
            }
        }

        @Override
        public float getRating() {
            float rating = d.getAdRating();
            // A rating of 0 from InMobi is treated as no rating and falls back to the superclass
            // value.
            if (rating == 0)
                return super.getRating();

            return rating;
        }

        @Override
        public void a(NativeAdView nativeAdView) {
            super.a(nativeAdView);
            a((ViewGroup) nativeAdView);
        }

        @Override
        public String g() {
            return d.getAdLandingPageUrl();
        }

        @Override
        public void destroy() {
            d.destroy();
            super.destroy();
        }

        @Override
        public int n() {
            // The hash comes from the InMobiNative object's hashCode.
            return d.hashCode();
        }
    }
}
