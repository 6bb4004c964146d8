// Stand-in for the Smaato SDK's VAST UniversalAdId model (the SDK is not served): as VAST asks, a
// registry or value that is not given is "unknown", so the builder never fails.
package com.smaato.sdk.video.vast.model;

import com.smaato.sdk.core.util.TextUtils;

public final class UniversalAdId {
    public final String idRegistry;
    public final String idValue;
    public final String value;

    private UniversalAdId(String idRegistry, String idValue, String value) {
        this.idRegistry = idRegistry;
        this.idValue = idValue;
        this.value = value;
    }

    public static final class UniversalAdIdBuilder {
        private String idRegistry;
        private String idValue;
        private String value;

        public UniversalAdIdBuilder setIdRegistry(String idRegistry) {
            this.idRegistry = idRegistry;
            return this;
        }

        public UniversalAdIdBuilder setIdValue(String idValue) {
            this.idValue = idValue;
            return this;
        }

        public UniversalAdIdBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        public UniversalAdId build() {
            return new UniversalAdId(TextUtils.isEmpty(idRegistry) ? "unknown" : idRegistry, idValue,
                    TextUtils.isEmpty(value) ? "unknown" : value);
        }
    }
}
