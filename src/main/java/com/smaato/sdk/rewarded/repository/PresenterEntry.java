package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.StateMachine;

/**
 * A cached presenter together with the state listener the cache attached to it.
 */
final class PresenterEntry<T> {
    private final T presenter;
    /**
     * The listener is held with the presenter for the entry's whole life; only the presenter has a
     * getter.
     */
    private final StateMachine.Listener<AdStateMachine.State> listener;

    PresenterEntry(T presenter, StateMachine.Listener<AdStateMachine.State> listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    T getPresenter() {
        return presenter;
    }
}
