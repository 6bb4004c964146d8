// Stand-in for the AppodealX SDK's native listener (the SDK is not served).
package com.appodealx.sdk;

public interface NativeListener {
    void onNativeLoaded(NativeAdObject nativeAdObject);

    void onNativeExpired();

    void onNativeFailedToLoad(AdError adError);

    void onNativeClicked();
}
