package com.smaato.sdk.video.vast.parser;

/**
 * Parses the element a reader is on into a T, collecting what went wrong instead of throwing.
 */
public interface Parser<T> {
    /**
     * The reader should be on the element's START_TAG, as ElementReader expects.
     */
    ParseResult<T> parse(ElementReader reader);
}
