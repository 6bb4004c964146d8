/*
 * Stores the in-app amount from an ad server JSON response in InAppManager, then calls its update
 * hook; failures are ignored.
 */
package com.appodeal.ads.adtype;

import com.appodeal.ads.AdDataHandler.AdDataListener;
import com.appodeal.ads.AdRequest;

import org.json.JSONObject;

public class InAppAmountHandler implements AdDataListener {
    @Override
    public void onResponse(JSONObject jsonObject, AdRequest adRequest, String extra) {
        if (jsonObject.has("inapp_amount")) {
            // optDouble falls back to 0.0 when the value is not numeric, and narrowing to float
            // may lose precision.
            InAppManager.setInAppAmount((float) jsonObject.optDouble("inapp_amount", 0.0d));
            InAppManager.onAmountUpdated();
        }
    }

    @Override
    public void onFailure(AdRequest adRequest) {
    }
}
