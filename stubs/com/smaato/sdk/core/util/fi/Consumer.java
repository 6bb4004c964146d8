// Stand-in for the Smaato SDK's consumer interface (the SDK is not served).
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
