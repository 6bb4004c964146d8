/*
 * Keeps rewarded presenters by key and drops each one automatically once its ad state machine
 * reaches TO_BE_DELETED. addPresenter attaches a RewardedPresenterStateListener to the presenter's
 * interactor and stores it with the presenter in a PresenterEntry. All map access goes through
 * synchronized methods on this cache.
 */
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.Objects;

import java.util.Map;

public class RewardedPresenterCache {

    private final Map<String, PresenterEntry<RewardedAdPresenter>> presenters;

    RewardedPresenterCache(Map<String, PresenterEntry<RewardedAdPresenter>> presenters) {
        this.presenters = Objects.requireNonNull(presenters);
    }

    /**
     * Returns null both for unknown keys and when nothing is stored under the key.
     */
    synchronized public RewardedAdPresenter getPresenter(String key) {
        final PresenterEntry<RewardedAdPresenter> entry = this.presenters.get(key);

        if (entry == null) {
            return null;
        } else {
            return entry.getPresenter();
        }
    }

    synchronized void removePresenter(String key) {
        presenters.remove(key);
    }

    /**
     * Adding under an existing key replaces the earlier entry. The attached listener drops this
     * key once the presenter reaches TO_BE_DELETED, unless a newer presenter has replaced it.
     */
    synchronized public String addPresenter(RewardedAdPresenter rewardedAdPresenter, final String key) {
        final RewardedPresenterStateListener stateMachineListener = new RewardedPresenterStateListener(rewardedAdPresenter) {
            @Override
            void onPresenterDeleted(RewardedAdPresenter rewardedAdPresenter) {
                // Detaching first means the deletion callback is not run again for this presenter.
                rewardedAdPresenter.getAdInteractor().removeStateListener(this);
                // Compares by identity, so an equal but different presenter stored under the key
                // is kept.
                if (getPresenter(key) == rewardedAdPresenter) {
                    removePresenter(key);
                }
            }
        };
        // The listener is attached before the entry is stored; both happen under the cache lock.
        rewardedAdPresenter.getAdInteractor().addStateListener(stateMachineListener);
        this.presenters.put(key, new PresenterEntry<>(rewardedAdPresenter, stateMachineListener));
        return key;
    }
}
