/*
 * Identifies the rewarded ad type to the repository: RewardedAdPresenter as the presenter class,
 * plus a key made from a prefix and suffix. Equality and hashing use both strings, so two
 * strategies with the same pair are interchangeable.
 */
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Joiner;
import com.smaato.sdk.core.util.Objects;

public final class RewardedAdTypeStrategy implements AdTypeStrategy {
    private final String keyPrefix;
    private final String keySuffix;

    public RewardedAdTypeStrategy(String keyPrefix, String keySuffix) {
        this.keyPrefix = Objects.requireNonNull(keyPrefix);
        this.keySuffix =  Objects.requireNonNull(keySuffix);
    }

    @Override
    public final Class<? extends AdPresenter> getAdPresenterClass() {
        return RewardedAdPresenter.class;
    }

    @Override
    public final String getUniqueKeyForType() {
        // With keyPrefix "a" and keySuffix "b", Joiner is called with "_" as separator, which
        // gives "a_b".
        return Joiner.join("_", keyPrefix, keySuffix);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes, not instanceof, keeps subclasses from equaling this class.
        if (o == null || getClass() != o.getClass()) return false;

        RewardedAdTypeStrategy that = (RewardedAdTypeStrategy) o;

        if (!keyPrefix.equals(that.keyPrefix)) return false;
        return keySuffix.equals(that.keySuffix);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, keeping equal objects' hashes equal.
        int result = keyPrefix.hashCode();
        result = 31 * result + keySuffix.hashCode();
        return result;
    }
}
