// Stand-in for the Smaato SDK's ad type strategy (the SDK is not served): a presenter class and a
// key for an ad type.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdPresenter;

public interface AdTypeStrategy {
    Class<? extends AdPresenter> getAdPresenterClass();

    String getUniqueKeyForType();
}
