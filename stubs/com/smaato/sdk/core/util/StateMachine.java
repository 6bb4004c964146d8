// Stand-in for the Smaato SDK's state machine (the SDK is not served): its listener type.
package com.smaato.sdk.core.util;

public final class StateMachine {
    public interface Listener<S> {
        void onStateChanged(S oldState, S newState, Metadata metadata);
    }
}
