// Stand-in for the Smaato SDK's VAST tracking events (the SDK is not served), named as in VAST.
package com.smaato.sdk.video.vast.model;

public enum TrackingEvent {
    CREATIVE_VIEW("creativeView"), START("start"), FIRST_QUARTILE("firstQuartile"), MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"), COMPLETE("complete"), MUTE("mute"), UNMUTE("unmute"), PAUSE("pause"),
    RESUME("resume"), SKIP("skip"), PROGRESS("progress"), CLOSE_LINEAR("closeLinear");

    private final String name;

    TrackingEvent(String name) {
        this.name = name;
    }

    /** The event with this VAST name, or null for an unknown one. */
    public static TrackingEvent parse(String name) {
        for (TrackingEvent event : values()) {
            if (event.name.equals(name)) {
                return event;
            }
        }
        return null;
    }
}
