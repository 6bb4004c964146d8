// Stand-in for the InMobi SDK's request status (the SDK is not served).
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    private final String message;
    private final int statusCode;

    public InMobiAdRequestStatus(String message, int statusCode) {
        this.message = message;
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
