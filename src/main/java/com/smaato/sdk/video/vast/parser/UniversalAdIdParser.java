/*
 * Parses a UniversalAdId element from its idRegistry and idValue attributes and its text. Unlike
 * the other parsers, it calls build() with no ValidationException catch, so only reading errors
 * reach the list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.UniversalAdId;

import java.util.ArrayList;
import java.util.List;

public final class UniversalAdIdParser implements Parser<UniversalAdId> {

    @Override
    public ParseResult<UniversalAdId> parse(ElementReader reader) {
        final UniversalAdId.UniversalAdIdBuilder builder = new UniversalAdId.UniversalAdIdBuilder();
        final List<ParseError> errors = new ArrayList<>();
        // The raw attribute strings are passed through without conversion.
        reader.readAttribute("idRegistry", builder::setIdRegistry, errors::add)
                .readAttribute("idValue", builder::setIdValue, errors::add)
                .readText(builder::setValue, e -> {
                    addError(errors, e);
                });
        // The builder's output is always set as the result, returned with whatever attribute and
        // text errors were gathered.
        return new ParseResult.ParseResultBuilder<UniversalAdId>().setResult(builder.build()).setErrors(errors).build();
    }

    private static void addError(List<ParseError> errors, Exception e) {
        errors.add(ParseError.create("UniversalAdId", new Exception("Unable to parse UniversalAdId value", e)));
    }
}
