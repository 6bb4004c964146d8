// Stand-in for the Smaato SDK's text helpers (the SDK is not served).
package com.smaato.sdk.core.util;

public final class TextUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
