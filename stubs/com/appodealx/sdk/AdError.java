// Stand-in for the AppodealX SDK's load error (the SDK is not served).
package com.appodealx.sdk;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
