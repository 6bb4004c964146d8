// Stand-in for the Smaato SDK's collection helpers (the SDK is not served).
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Predicate;

public final class Lists {
    /** True when every item matches; so for no items too. */
    public static <T> boolean all(Iterable<T> items, Predicate<? super T> predicate) {
        for (T item : items) {
            if (!predicate.test(item)) {
                return false;
            }
        }
        return true;
    }
}
