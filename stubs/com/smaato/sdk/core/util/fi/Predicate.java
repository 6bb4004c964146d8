// Stand-in for the Smaato SDK's predicate interface (the SDK is not served).
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T t);
}
