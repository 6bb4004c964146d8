// Stand-in for the Smaato SDK's VAST StaticResource model (the SDK is not served): the builder
// needs a creative type and a uri.
package com.smaato.sdk.video.vast.model;

import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.video.vast.exceptions.ValidationException;

public final class StaticResource {
    public final CreativeType creativeType;
    public final String uri;

    private StaticResource(CreativeType creativeType, String uri) {
        this.creativeType = creativeType;
        this.uri = uri;
    }

    public enum CreativeType {
        GIF("image/gif"), JPEG("image/jpeg"), PNG("image/png"), JAVASCRIPT("application/x-javascript");

        private final String mimeType;

        CreativeType(String mimeType) {
            this.mimeType = mimeType;
        }

        /** The type of this MIME type (case ignored), or null for an unknown one. */
        public static CreativeType parse(String mimeType) {
            for (CreativeType type : values()) {
                if (type.mimeType.equalsIgnoreCase(mimeType)) {
                    return type;
                }
            }
            return null;
        }
    }

    public static final class StaticResourceBuilder {
        private CreativeType creativeType;
        private String uri;

        public StaticResourceBuilder setCreativeType(CreativeType creativeType) {
            this.creativeType = creativeType;
            return this;
        }

        public StaticResourceBuilder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public StaticResource build() throws ValidationException {
            if (creativeType == null || TextUtils.isEmpty(uri)) {
                throw new ValidationException("StaticResource needs a creativeType and a uri");
            }
            return new StaticResource(creativeType, uri);
        }
    }
}
