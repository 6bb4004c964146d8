/*
 * Parses a static-resource element into a StaticResource: the creativeType attribute is mapped to
 * a CreativeType, and the element text becomes the URI, both set on one builder. Read failures and
 * a failed build go into one error list. The returned ParseResult carries whatever was built, or
 * null, together with those errors.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.ThrowingFunction;
import com.smaato.sdk.video.vast.exceptions.ValidationException;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;
import java.util.List;

public final class StaticResourceParser implements Parser<StaticResource> {

    /**
     * Shared by every call; the looked-up CreativeType goes through requireNonNull before it
     * reaches setCreativeType.
     */
    private final static ThrowingFunction<String, StaticResource.CreativeType> creativeTypeParser =
            s -> Objects.requireNonNull(StaticResource.CreativeType.parse(s));

    @Override
    public ParseResult<StaticResource> parse(ElementReader reader) {
        final StaticResource.StaticResourceBuilder builder = new StaticResource.StaticResourceBuilder();
        final List<ParseError> errors = new ArrayList<>();
        reader.readAttribute("creativeType", creativeTypeParser, builder::setCreativeType, errors::add)
                .readText(builder::setUri, e -> {
                    addError(errors, e);
                });
        // Stays null if validation fails, so the result can be null while the error list gives the
        // cause.
        StaticResource staticResource = null;
        try {
            staticResource = builder.build();
        } catch (ValidationException e) {
            errors.add(ParseError.create("StaticResource", e));
        }
        return new ParseResult.ParseResultBuilder<StaticResource>().setResult(staticResource).setErrors(errors).build();
    }

    private static void addError(List<ParseError> errors, Exception e) {
        errors.add(ParseError.create("StaticResource", new Exception("Unable to parse StaticResource uri", e)));
    }
}
