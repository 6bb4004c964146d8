// Stand-in for the InMobi SDK's native ad (the SDK and its ad server are not served): a placement
// loads the content the server has for it (put in served) and fails when it has none.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.NativeAdEventListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InMobiNative {
    /** The ad server's content, by placement id. */
    public static final Map<String, JSONObject> served = new HashMap<>();

    private final String placementId;
    private final NativeAdEventListener listener;
    private Map<String, String> extras;
    private JSONObject content;

    public InMobiNative(Context context, String placementId, NativeAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void load() {
        content = served.get(placementId);
        if (content != null) {
            listener.onAdLoadSucceeded(this);
        } else {
            listener.onAdLoadFailed(this, new InMobiAdRequestStatus("no fill for placement '" + placementId + "'", 1));
        }
    }

    public JSONObject getCustomAdContent() {
        return content;
    }

    public String getAdTitle() {
        return content.optString("title");
    }

    public String getAdDescription() {
        return content.optString("description");
    }

    public String getAdCtaText() {
        return content.optString("cta");
    }

    public String getAdIconUrl() {
        return content.optString("icon", null);
    }

    public float getAdRating() {
        return (float) content.optDouble("rating", 0);
    }

    public String getAdLandingPageUrl() {
        return content.optString("landingURL", null);
    }

    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        // An empty View, unlike InMobi, whose primary view holds the ad's media.
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** The stand-in opens no page; it reports the click. */
    public void reportAdClickAndOpenLandingPage() {
        listener.onAdClicked(this);
    }

    public void destroy() {
        content = null;
    }
}
