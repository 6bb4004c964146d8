// Stand-in for the Smaato SDK's change sender (the SDK is not served): a notifier that is given
// new values.
package com.smaato.sdk.core.util.notifier;

public interface ChangeSender<T> extends ChangeNotifier<T> {
    void newValue(T value);
}
