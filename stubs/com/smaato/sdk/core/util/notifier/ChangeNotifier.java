// Stand-in for the Smaato SDK's change notifier (the SDK is not served): listeners of a value that
// changes.
package com.smaato.sdk.core.util.notifier;

public interface ChangeNotifier<T> {
    interface Listener<T> {
        void onNextValue(T value);
    }

    void addListener(Listener<T> listener);
}
