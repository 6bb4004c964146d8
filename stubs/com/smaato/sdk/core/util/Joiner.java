// Stand-in for the Smaato SDK's string joiner (the SDK is not served): the parts' string values
// with the delimiter between them.
package com.smaato.sdk.core.util;

import java.util.Arrays;

public final class Joiner {
    public static String join(String delimiter, Iterable<?> parts) {
        final StringBuilder joined = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                joined.append(delimiter);
            }
            joined.append(part);
            first = false;
        }
        return joined.toString();
    }

    public static String join(String delimiter, Object... parts) {
        return join(delimiter, Arrays.asList(parts));
    }
}
