// Stand-in for the mediation host's native load errors (the host is not served).
package com.appodeal.ads;

public enum ap {
    InternalError
}
