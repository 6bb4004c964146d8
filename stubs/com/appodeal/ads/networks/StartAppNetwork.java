// Stand-in for the mediation host's StartApp network (the host is not served): it initialises the
// StartApp SDK with the app id of the request.
package com.appodeal.ads.networks;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.common.model.AdPreferences;

public class StartAppNetwork {
    public static class StartAppRequestParams {
        public final String appId;

        public StartAppRequestParams(String appId) {
            this.appId = appId;
        }
    }

    public void applyPreferences(Activity activity, AdPreferences preferences, StartAppRequestParams params) {
        StartAppSDK.init(activity, params.appId, false);
    }
}
