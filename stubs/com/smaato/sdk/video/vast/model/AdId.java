// Stand-in for the Smaato SDK's VAST ad id model (the SDK is not served): the builder needs a
// value; the id attribute is optional.
package com.smaato.sdk.video.vast.model;

import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.video.vast.exceptions.ValidationException;

public final class AdId {
    public final String id;
    public final String value;

    private AdId(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public static final class AdIdBuilder {
        private String id;
        private String value;

        public AdIdBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public AdIdBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        public AdId build() throws ValidationException {
            if (TextUtils.isEmpty(value)) {
                throw new ValidationException("AdId needs a value");
            }
            return new AdId(id, value);
        }
    }
}
