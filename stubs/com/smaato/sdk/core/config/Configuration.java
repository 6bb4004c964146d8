// Stand-in for the Smaato SDK's ad configuration (the SDK is not served): a capacity and an ad state.
package com.smaato.sdk.core.config;

import com.smaato.sdk.core.ad.AdStateMachine;

public final class Configuration {
    public final int capacity;
    public final AdStateMachine.State state;

    public Configuration(int capacity, AdStateMachine.State state) {
        this.capacity = capacity;
        this.state = state;
    }
}
