/*
 * Watches an ad's state machine and calls onPresenterDeleted with the watched presenter when the
 * state becomes TO_BE_DELETED. INIT, CREATED, ON_SCREEN and IMPRESSED are ignored. Any other state
 * value throws, so adding a state to AdStateMachine needs a case here.
 */
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;

public abstract class RewardedPresenterStateListener implements StateMachine.Listener<AdStateMachine.State> {
    private final RewardedAdPresenter presenter;

    RewardedPresenterStateListener(RewardedAdPresenter presenter) {
        this.presenter = Objects.requireNonNull(presenter);
    }

    @Override
    public void onStateChanged(AdStateMachine.State oldState, AdStateMachine.State state, Metadata metadata) {
        switch (state) {
            case INIT:
            case CREATED:
            case ON_SCREEN:
            case IMPRESSED:
                break;
            case TO_BE_DELETED:
                // Passes the presenter given at construction, not one taken from the event.
                onPresenterDeleted(this.presenter);
                break;
            default:
                throw new IllegalArgumentException(String.format("Unexpected AdStateMachine.State: %s", state));
        }
    }

    abstract void onPresenterDeleted(RewardedAdPresenter rewardedAdPresenter);
}
