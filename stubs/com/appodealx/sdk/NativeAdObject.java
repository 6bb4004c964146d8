// Stand-in for the AppodealX SDK's native ad (the SDK is not served): its assets are read from the
// ad the exchange answered with, and a click on it goes to the load listener.
package com.appodealx.sdk;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.appodeal.ads.NativeAdView;

import java.util.List;

import org.json.JSONObject;

public class NativeAdObject {
    private final JSONObject ad;
    private final NativeListener listener;

    NativeAdObject(JSONObject ad, NativeListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    public String getAdId() {
        return ad.optString("id");
    }

    public String getDemandSource() {
        return ad.optString("demand_source");
    }

    public double getEcpm() {
        return ad.optDouble("ecpm", 0);
    }

    public boolean isShouldShowComplain() {
        return ad.optBoolean("complain");
    }

    public String getTitle() {
        return ad.optString("title");
    }

    public String getDescription() {
        return ad.optString("description");
    }

    public String getCta() {
        return ad.optString("cta");
    }

    public String getImage() {
        return ad.optString("image", null);
    }

    public String getIcon() {
        return ad.optString("icon", null);
    }

    public double getRating() {
        return ad.optDouble("rating", 0);
    }

    public String getUrl() {
        return ad.optString("url", null);
    }

    public String getVideoTag() {
        return ad.optString("video", null);
    }

    public String getAgeRestrictions() {
        return ad.optString("age_restrictions", null);
    }

    public boolean hasVideo() {
        return getVideoTag() != null;
    }

    public boolean containsVideo() {
        return hasVideo();
    }

    public int getHash() {
        return ad.toString().hashCode();
    }

    public View getIconView(Context context) {
        ImageView view = new ImageView(context);
        view.setTag(getIcon());
        return view;
    }

    public View getProviderView(Context context) {
        return new ImageView(context);
    }

    public View getMediaView(Context context) {
        return hasVideo() ? new View(context) : null;
    }

    /** The stand-in tracks no views, impressions or lifetime. */
    public void registerViewForInteraction(NativeAdView view, List<View> clickableViews) {
    }

    public void unregisterViewForInteraction() {
    }

    public void onImpression(int placementId) {
    }

    public void destroy() {
    }

    public void onAdClick() {
        listener.onNativeClicked();
    }
}
