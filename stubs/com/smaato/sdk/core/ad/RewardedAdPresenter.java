// Stand-in for the Smaato SDK's rewarded presenter (the SDK is not served): it gives the
// interactor that holds the ad's state.
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends AdPresenter {
    AdInteractor getAdInteractor();
}
