/*
 * Describes a banner ad type by two non-empty keys and an optional BannerAdSize. It derives
 * equality, a hash and a unique string key consistently from those three values. Instances come
 * only from the static factory a, and getAdPresenterClass always names BannerAdPresenter.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Joiner;
import com.smaato.sdk.core.util.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

final class a implements AdTypeStrategy {

    private final String a;
    private final String b;
    private final BannerAdSize c;

    /**
     * Returns null instead of an instance when either key is empty, so callers must check the
     * result.
     */
    static a a(final String primaryKey, final String secondaryKey,
            BannerAdSize size) {
        if (TextUtils.isEmpty(primaryKey) || TextUtils.isEmpty(secondaryKey)) {
            return null;
        }
        return new a(primaryKey, secondaryKey, size);
    }

    private a(final String primaryKey, final String secondaryKey,
            BannerAdSize size) {
        this.a = primaryKey;
        this.b = secondaryKey;
        this.c = size;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final a that = (a) o;

        if (!a.equals(that.a))
            return false;
        if (!b.equals(that.b))
            return false;
        // Compared by reference, which also treats two null sizes as equal.
        return c == that.c;
    }

    @Override
    public final int hashCode() {
        int result = a.hashCode();
        result = 31 * result + b.hashCode();
        // A null size hashes as 0, matching equals, which counts two null sizes as equal.
        result = 31 * result + (c != null ? c.hashCode() : 0);
        return result;
    }

    @Override
    public final Class<? extends AdPresenter> getAdPresenterClass() {
        return BannerAdPresenter.class;
    }

    @Override
    public final String getUniqueKeyForType() {
        // Keys "p" and "s" with a size of ordinal 2 give "p_s_2"; with no size the result is
        // "p_s".
        List<? extends Serializable> keysList = c == null
                ? Arrays.asList(a, b)
                : Arrays.asList(a, b, c.ordinal());
        return Joiner.join("_", keysList);
    }
}
