// Stand-in for the Smaato SDK's logging DI layer (the SDK is not served): the registered Logger.
package com.smaato.sdk.core.log;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiLogLayer {
    public static Logger getLoggerFrom(DiConstructor constructor) {
        return constructor.get(Logger.class);
    }
}
