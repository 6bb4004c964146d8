// Stand-in for the Smaato SDK's change sender factory (the SDK is not served). The debounce sender
// tells its listeners, on the main thread, the last value it was given once no new value came for
// the delay.
package com.smaato.sdk.core.util.notifier;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChangeSenderUtils {
    public static <T> ChangeSender<T> createDebounceChangeSender(T initialValue, long delayMillis) {
        return new ChangeSender<T>() {
            private final Handler handler = new Handler(Looper.getMainLooper());
            private final List<Listener<T>> listeners = new CopyOnWriteArrayList<>();
            private volatile T value = initialValue;
            private final Runnable send = () -> {
                for (Listener<T> listener : listeners) {
                    listener.onNextValue(value);
                }
            };

            @Override
            public void addListener(Listener<T> listener) {
                listeners.add(listener);
            }

            @Override
            public void newValue(T newValue) {
                value = newValue;
                handler.removeCallbacks(send);
                handler.postDelayed(send, delayMillis);
            }
        };
    }
}
