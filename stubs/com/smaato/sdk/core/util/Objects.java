// Stand-in for the Smaato SDK's null checks (the SDK is not served).
package com.smaato.sdk.core.util;

public final class Objects {
    public static <T> T requireNonNull(T object) {
        return java.util.Objects.requireNonNull(object);
    }

    public static <T> T requireNonNull(T object, String message) {
        return java.util.Objects.requireNonNull(object, message);
    }
}
