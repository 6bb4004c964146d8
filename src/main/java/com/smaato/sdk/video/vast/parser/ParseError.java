package com.smaato.sdk.video.vast.parser;

/**
 * A problem met while parsing: the element or attribute it concerns and its cause.
 */
public final class ParseError {
    public final String name;
    public final Exception exception;

    private ParseError(String name, Exception exception) {
        this.name = name;
        this.exception = exception;
    }

    public static ParseError create(String name, Exception exception) {
        return new ParseError(name, exception);
    }

    @Override
    public String toString() {
        // For example, "duration: " followed by the exception's own toString.
        return name + ": " + exception;
    }
}
