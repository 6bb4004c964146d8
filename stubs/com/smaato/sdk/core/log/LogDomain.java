// Stand-in for the Smaato SDK's log domains (the SDK is not served).
package com.smaato.sdk.core.log;

public enum LogDomain {
    CORE
}
