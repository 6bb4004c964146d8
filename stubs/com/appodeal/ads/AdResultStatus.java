// Stand-in for the mediation host's load result codes (the host is not served).
package com.appodeal.ads;

public enum AdResultStatus {
    Successful, NoFill, Canceled;

    public int getCode() {
        return ordinal();
    }
}
