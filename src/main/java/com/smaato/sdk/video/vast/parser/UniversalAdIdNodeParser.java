/*
 * Parses an ad-id element into an AdId from its id attribute and its text. Every error is tagged
 * with the element name given at construction, so one class serves differently named elements. A
 * failed build leaves a null result beside the errors.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.exceptions.ValidationException;
import com.smaato.sdk.video.vast.model.AdId;

import java.util.ArrayList;
import java.util.List;

public final class UniversalAdIdNodeParser implements Parser<AdId> {

    /**
     * The tag for both text and build failures.
     */
    private final String elementName;

    public UniversalAdIdNodeParser(String elementName) {
        this.elementName = elementName;
    }

    @Override
    public ParseResult<AdId> parse(ElementReader reader) {
        final AdId.AdIdBuilder builder = new AdId.AdIdBuilder();
        final List<ParseError> errors = new ArrayList<>();
        reader.readAttribute("id", builder::setId, errors::add)
                .readText(builder::setValue, e -> {
                    addError(errors, e);
                });
        AdId adId = null;
        try {
            adId = builder.build();
        } catch (ValidationException e) {
            errors.add(ParseError.create(elementName, e));
        }
        return new ParseResult.ParseResultBuilder<AdId>().setResult(adId).setErrors(errors).build();
    }

    /**
     * An instance method, unlike the static helpers in the other parsers, because it reads
     * elementName.
     */
    private void addError(List<ParseError> errors, Exception e) {
        errors.add(ParseError.create(elementName, new Exception("Unable to parse UniversalAdId value", e)));
    }
}
