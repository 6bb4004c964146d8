// Stand-in for the mediation host's native ad item (the host is not served): what a loader built
// from its ad, and the host's default views and click wiring.
package com.appodeal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class ax {
    private final be request;
    private final String title;
    private final String image;
    private ViewGroup clickable;

    public ax(be request, bd loader, String title, String description, String cta, String image, String icon) {
        this.request = request;
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getMainImageUrl() {
        return image;
    }

    public be q() {
        return request;
    }

    /** Called when the ad's view is shown: the impression. */
    protected abstract void b(View clickableView);

    public abstract boolean containsVideo();

    public abstract boolean m();

    public abstract int n();

    public abstract String g();

    /** Called when the ad's view is clicked. */
    protected abstract void a(View view);

    /** The video tag, if the ad has one. */
    protected String j() {
        return null;
    }

    public String l() {
        return j();
    }

    public View a(Context context) {
        return null;
    }

    public View getProviderView(Context context) {
        return null;
    }

    /** Fills the media view with the main image. */
    public void a(NativeMediaView mediaView) {
        ImageView imageView = new ImageView(mediaView.getContext());
        imageView.setTag(image);
        mediaView.addView(imageView);
    }

    public void a(NativeAdView nativeAdView) {
        b(nativeAdView);
    }

    protected void a(ViewGroup group) {
        clickable = group;
        group.setOnClickListener(this::a);
    }

    /** Stops the bound view from reporting clicks. */
    public void b() {
        if (clickable != null) {
            clickable.setOnClickListener(null);
            clickable = null;
        }
    }

    public float getRating() {
        return 0;
    }

    public String getAgeRestrictions() {
        return null;
    }

    public void destroy() {
        b();
    }

    /** The host's hooks around a click opening the ad's page; it keeps nothing. */
    protected void b(Context context) {
    }

    protected void p() {
    }
}
