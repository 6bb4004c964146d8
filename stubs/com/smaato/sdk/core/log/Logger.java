// Stand-in for the Smaato SDK's logger (the SDK is not served); the host registers one.
package com.smaato.sdk.core.log;

public interface Logger {
    void error(LogDomain domain, String message, Object... args);
}
