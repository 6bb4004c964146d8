/*
 * Loads native ads through the appodealx NativeAd for network g and turns each loaded
 * NativeAdObject into a d.a wrapper. a(Activity, ...) resets the shared list c_4, builds a
 * NativeAd with media type and ad type arguments, and gives it the listener from d(be). The
 * listener records source, eCPM and payload data, adds the wrapper to c_4 and reports success
 * through a(request), or reports failures and clicks to Native.b(). The wrapper passes the ad's
 * fields, views, impressions, clicks and teardown on to ax.
 */
package com.appodeal.ads.native_ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeMediaView;
import com.appodeal.ads.ax;
import com.appodeal.ads.bd;
import com.appodeal.ads.be;
import com.appodeal.ads.bx;
import com.appodealx.sdk.AdError;
import com.appodealx.sdk.NativeAd;
import com.appodealx.sdk.NativeAdObject;
import com.appodealx.sdk.NativeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class d extends bd<com.appodeal.ads.networks.g, com.appodeal.ads.networks.g.a> {

    /**
     * The NativeAd started by the latest load. It is null until the first load, and c(int) reads
     * it to forward error codes.
     */
    NativeAd f;

    public d(com.appodeal.ads.networks.g network) {
        super(network);
    }

    @Override
    public void c(int error) {
        // The superclass handling runs first, then the same code goes to the current NativeAd as a
        // tracked error. This step is skipped when no load has started.
        super.c(error);
        if (f != null) {
            f.trackError(error);
        }
    }

    @Override
    protected void a(Activity activity, be adRequest, com.appodeal.ads.networks.g.a params, int adRequestId) throws JSONException {
        // Each load starts a new list, so wrappers from an earlier load are dropped before the
        // listener adds to it.
        this.c_4 = new ArrayList<>(adRequestId);
        Map<String, String> arguments = new HashMap<>();
        // The media asset type and native ad type are passed as the names of the enum values held
        // in Native.e and Native.d.
        arguments.put("media_asset_type", Native.e.name());
        arguments.put("native_ad_type", Native.d.name());

        // A new NativeAd replaces f on every load, so later errors from c(int) go to this
        // request's ad.
        f = new NativeAd();
        f.loadAd(activity, params.a, params.b, arguments, com.appodeal.ads.g.i.a().c(), d(adRequest));
    }

    NativeListener d(final be request) {
        return new NativeListener() {
            @Override
            public void onNativeLoaded(NativeAdObject nativeAdObject) {
                // Demand source and eCPM are recorded first. The payload lookup below uses the ad
                // id, and the complain payload is passed on only when a payload was found and the
                // object asks for it.
                a(nativeAdObject.getDemandSource());
                a(nativeAdObject.getEcpm());
                JSONObject mediationPayload = a().a(nativeAdObject.getAdId());
                if (mediationPayload != null) {
                    b(nativeAdObject.getAdId());
                    if (nativeAdObject.isShouldShowComplain()) {
                        a(mediationPayload);
                    }
                }
                // The wrapper is added to c_4 before a(request) is called, so the list already
                // holds the ad when the load is reported.
                d.a appodealXNativeAd = new d.a(request, nativeAdObject, d.this);
                c_4.add(appodealXNativeAd);
                a(request);
            }

            @Override
            public void onNativeExpired() {

            }

            @Override
            public void onNativeFailedToLoad(AdError adError) {
                // The error text is attached to the request only when an AdError is present. The
                // failure notice to Native.b() goes out either way.
                if (adError != null) {
                    request.a(d.this, adError.toString());
                }
                Native.b().g(request, d.this);
            }

            @Override
            public void onNativeClicked() {
                // Clicks are reported with the first wrapper in c_4, so a load must have succeeded
                // before a click arrives.
                Native.b().i(request, d.this, c_4.get(0));
            }
        };
    }

    /**
     * Wraps one NativeAdObject, passing its title, description, call to action, image and icon to
     * ax and keeping its rating, URL and video tag. Most rendering, tracking and lifetime calls go
     * straight to the wrapped object.
     */
    static class a extends ax {

        final NativeAdObject g;

        final float d_4;
        final String e;
        final String f;

        a(be adRequest, NativeAdObject nativeAdObject, bd unifiedNativeAdLoader) {
            super(adRequest, unifiedNativeAdLoader,
                    nativeAdObject.getTitle(),
                    nativeAdObject.getDescription(),
                    nativeAdObject.getCta(),
                    nativeAdObject.getImage(),
                    nativeAdObject.getIcon());

            // The rating is read once as a double and kept as a float for getRating().
            this.d_4 = (float) nativeAdObject.getRating();
            this.e = nativeAdObject.getUrl();
            this.f = nativeAdObject.getVideoTag();
            this.g = nativeAdObject;
        }

        @Override
        protected void b(View clickableView) {
            // Impressions are reported with the value from q().b(), not with the clicked view.
            g.onImpression(q().b());
        }

        @Override
        public boolean containsVideo() {
            return g.containsVideo();
        }

        @Override
        public void b() {
            super.b();
            g.unregisterViewForInteraction();
        }

        @Override
        public View a(Context context) {
            return g.getIconView(context);
        }

        @Override
        protected String j() {
            return this.f;
        }

        @Override
        public View getProviderView(Context context) {
            View providerView = g.getProviderView(context);

            if (providerView != null) {
                RelativeLayout container = new RelativeLayout(context);
                // The provider view is set to a square of 20 times bx.i(context), rounded, so a
                // factor of 2.5 gives 50 by 50. With no provider view, the superclass view is used
                // instead.
                container.addView(providerView, new RelativeLayout.LayoutParams(Math.round(20 * bx.i(context)), Math.round(20 * bx.i(context))));
                return container;
            } else {
                return super.getProviderView(context);
            }
        }

        @Override
        public void a(NativeMediaView mainView) {
            // When the wrapped object supplies a media view, the old children of mainView are
            // removed so only that view shows, centered and filling the parent. Otherwise the
            // superclass fills it.
            View videoView = g.getMediaView(Appodeal.e_3);
            if (videoView != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

                mainView.removeAllViews();
                mainView.addView(videoView, params);
            } else {
                super.a(mainView);
            }
        }

        @Override
        public void a(NativeAdView nativeAdView) {
            // The superclass runs first, then the view and its clickable children are registered
            // with the ad object, and then a(ViewGroup) is applied.
            super.a(nativeAdView);
            g.registerViewForInteraction(nativeAdView, nativeAdView.getClickableViews());
            a((ViewGroup) nativeAdView);
        }

        @Override
        public boolean m() {
            // True when l() returns a value or when the ad object reports video.
            return l() != null || g.hasVideo();
        }

        @Override
        public int n() {
            return g.getHash();
        }

        @Override
        public float getRating() {
            return d_4;
        }

        @Override
        public String getAgeRestrictions() {
            return g.getAgeRestrictions();
        }

        @Override
        public void destroy() {
            // The wrapped object is destroyed before the superclass cleanup runs.
            g.destroy();
            super.destroy();
        }

        @Override
        protected void a(View view) {
            // A click first calls b(context), then hands URL e to bx.a with a Runnable that calls
            // p(), and then tells the ad object about the click.
            b(view.getContext());
            bx.a(view.getContext(), e, new Runnable() {
                @Override
                public void run() {
                    p();
                }
            });
            g.onAdClick();
        }

        @Override
        public String g() {
            return e;
        }
    }
}
