package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.fi.ThrowingFunction;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads the element an XmlPullParser is on (at its START_TAG): attributes first, then the text,
 * which moves the parser to the element's END_TAG. Failures go to the caller's error consumer, so
 * reading goes on.
 */
public final class ElementReader {
    private final XmlPullParser parser;

    public ElementReader(XmlPullParser parser) {
        this.parser = Objects.requireNonNull(parser);
    }

    /**
     * An absent attribute is skipped (the builder decides whether it was needed). A present one
     * goes through the function; if that throws, the error consumer gets a ParseError named after
     * the attribute and the consumer gets nothing.
     */
    public <T> ElementReader readAttribute(String name, ThrowingFunction<String, T> function,
            Consumer<T> consumer, Consumer<ParseError> errorConsumer) {
        // A null namespace makes XmlPullParser match the attribute by name without checking its
        // namespace.
        final String value = parser.getAttributeValue(null, name);
        if (value == null) {
            return this;
        }
        final T result;
        try {
            // Any Exception from the function becomes a ParseError; an Error is not caught.
            result = function.apply(value);
        } catch (Exception e) {
            errorConsumer.accept(ParseError.create(name, e));
            return this;
        }
        // This runs outside the try, so an exception from the consumer itself is not reported as
        // an attribute error.
        consumer.accept(result);
        return this;
    }

    public ElementReader readAttribute(String name, Consumer<String> consumer, Consumer<ParseError> errorConsumer) {
        // The identity function passes the raw, untrimmed value and never produces an error.
        return readAttribute(name, s -> s, consumer, errorConsumer);
    }

    /**
     * Gives the element's text without surrounding whitespace; an element holding other elements
     * gives the error consumer the parser's exception.
     */
    public ElementReader readText(Consumer<String> consumer, Consumer<Exception> errorConsumer) {
        final String text;
        try {
            // nextText needs the parser on START_TAG and leaves it on END_TAG. Attributes can no
            // longer be read after it, so call readText last.
            text = parser.nextText();
        } catch (XmlPullParserException | IOException e) {
            errorConsumer.accept(e);
            return this;
        }
        // Trimmed, so " 5 " gives "5" and an empty element gives "".
        consumer.accept(text.trim());
        return this;
    }
}
