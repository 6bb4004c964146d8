// Stand-in for the Smaato SDK's throwing function interface (the SDK is not served).
package com.smaato.sdk.video.fi;

public interface ThrowingFunction<T, R> {
    R apply(T t) throws Exception;
}
