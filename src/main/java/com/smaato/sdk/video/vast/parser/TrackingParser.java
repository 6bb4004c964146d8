/*
 * Parses a tracking element into a Tracking: the event attribute becomes a TrackingEvent, offset
 * is passed as the raw attribute string, and the text becomes the URL. Reading and build errors
 * share one list, returned with the result, which is null when validation fails.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.ThrowingFunction;
import com.smaato.sdk.video.vast.exceptions.ValidationException;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.TrackingEvent;

import java.util.ArrayList;
import java.util.List;

public final class TrackingParser implements Parser<Tracking> {

    /**
     * The looked-up TrackingEvent goes through requireNonNull before it reaches setEvent.
     */
    private final static ThrowingFunction<String, TrackingEvent> eventParser = s -> Objects.requireNonNull(TrackingEvent.parse(s));

    @Override
    public ParseResult<Tracking> parse(ElementReader reader) {
        final Tracking.TrackingBuilder builder = new Tracking.TrackingBuilder();
        final List<ParseError> errors = new ArrayList<>();

        reader.readAttribute("event", eventParser, builder::setEvent, errors::add)
                .readAttribute("offset", builder::setOffset, errors::add)
                .readText(builder::setUrl, e -> {
                    addError(errors, e);
                });

        Tracking tracking = null;
        try {
            tracking = builder.build();
        } catch (ValidationException e) {
            errors.add(ParseError.create("Tracking", e));
        }
        return new ParseResult.ParseResultBuilder<Tracking>().setResult(tracking).setErrors(errors).build();
    }

    /**
     * Text failures are tagged "url", while build failures are tagged "Tracking".
     */
    private static void addError(List<ParseError> errors, Exception e) {
        errors.add(ParseError.create("url", new Exception("Unable to parse URL value", e)));
    }
}
