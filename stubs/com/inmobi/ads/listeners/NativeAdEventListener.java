// Stand-in for the InMobi SDK's native listener (the SDK is not served).
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

public interface NativeAdEventListener {
    void onAdLoadSucceeded(InMobiNative inMobiNative);

    void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus status);

    void onAdClicked(InMobiNative inMobiNative);
}
