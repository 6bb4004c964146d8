// Stand-in for the Smaato SDK's ad interactor (the SDK is not served): it holds an ad's state and
// tells each state listener of every change.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdInteractor {
    private final List<StateMachine.Listener<AdStateMachine.State>> listeners = new CopyOnWriteArrayList<>();
    private AdStateMachine.State state = AdStateMachine.State.INIT;

    public void addStateListener(StateMachine.Listener<AdStateMachine.State> listener) {
        listeners.add(listener);
    }

    public void removeStateListener(StateMachine.Listener<AdStateMachine.State> listener) {
        listeners.remove(listener);
    }

    public void setState(AdStateMachine.State newState) {
        final AdStateMachine.State oldState = state;
        state = newState;
        for (StateMachine.Listener<AdStateMachine.State> listener : listeners) {
            listener.onStateChanged(oldState, newState, new Metadata());
        }
    }
}
