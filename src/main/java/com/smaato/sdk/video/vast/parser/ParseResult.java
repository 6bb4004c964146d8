/*
 * Immutable pair of a parser's value and the errors met while building it, created only through
 * ParseResultBuilder since the constructor is private.
 */
package com.smaato.sdk.video.vast.parser;

import java.util.Collections;
import java.util.List;

/**
 * A parser's outcome: the value, null when it could not be built, and the errors met.
 */
public final class ParseResult<T> {
    public final T value;
    public final List<ParseError> errors;

    private ParseResult(T value, List<ParseError> errors) {
        this.value = value;
        this.errors = errors;
    }

    public static final class ParseResultBuilder<T> {
        private T result;
        /**
         * Starts as an empty list, so a result built without setErrors reports no errors instead
         * of null; a list passed to setErrors is kept as given, not copied.
         */
        private List<ParseError> errors = Collections.emptyList();

        public ParseResultBuilder<T> setResult(T result) {
            this.result = result;
            return this;
        }

        public ParseResultBuilder<T> setErrors(List<ParseError> errors) {
            this.errors = errors;
            return this;
        }

        public ParseResult<T> build() {
            return new ParseResult<>(result, errors);
        }
    }
}
