// Stand-in for the Smaato SDK's VAST Tracking model (the SDK is not served): the builder needs an
// event and a url; offset is optional.
package com.smaato.sdk.video.vast.model;

import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.video.vast.exceptions.ValidationException;

public final class Tracking {
    public final TrackingEvent event;
    public final String offset;
    public final String url;

    private Tracking(TrackingEvent event, String offset, String url) {
        this.event = event;
        this.offset = offset;
        this.url = url;
    }

    public static final class TrackingBuilder {
        private TrackingEvent event;
        private String offset;
        private String url;

        public TrackingBuilder setEvent(TrackingEvent event) {
            this.event = event;
            return this;
        }

        public TrackingBuilder setOffset(String offset) {
            this.offset = offset;
            return this;
        }

        public TrackingBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Tracking build() throws ValidationException {
            if (event == null || TextUtils.isEmpty(url)) {
                throw new ValidationException("Tracking needs an event and a url");
            }
            return new Tracking(event, offset, url);
        }
    }
}
