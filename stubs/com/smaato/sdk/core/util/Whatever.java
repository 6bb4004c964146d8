// Stand-in for the Smaato SDK's value-less signal (the SDK is not served).
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
