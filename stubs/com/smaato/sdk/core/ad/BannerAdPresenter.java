// Stand-in for the Smaato SDK's banner presenter type (the SDK is not served).
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter extends AdPresenter {
}
