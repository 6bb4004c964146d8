// Stand-in for the Smaato SDK's VAST validation failure (the SDK is not served).
package com.smaato.sdk.video.vast.exceptions;

public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
