// Stand-in for the Smaato SDK's ad state machine (the SDK is not served): the states an ad goes
// through.
package com.smaato.sdk.core.ad;

public final class AdStateMachine {
    public enum State {
        INIT,
        CREATED,
        ON_SCREEN,
        IMPRESSED,
        TO_BE_DELETED
    }
}
