/*
 * Turns Android connectivity changes into notifications sent through one debounced ChangeSender,
 * which callers subscribe to through getStatusNotifier. On Android P and above, a default-network
 * callback reports networks becoming available or lost. On older versions, a receiver for the
 * connectivity-change broadcast is used instead. Every event sends the same Whatever.INSTANCE
 * value, so listeners learn only that connectivity changed, not what changed.
 */
package com.smaato.sdk.core.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.core.util.notifier.ChangeSender;
import com.smaato.sdk.core.util.notifier.ChangeSenderUtils;

public class ConnectionStatusWatcher {

	/**
	 * Shared by whichever listener the constructor registers, so rapid bursts of network events
	 * are merged by the debounce sender instead of each reaching subscribers.
	 */
	private final ChangeSender<Whatever> debounceSender = ChangeSenderUtils.createDebounceChangeSender(Whatever.INSTANCE, 500);

	ConnectionStatusWatcher(Logger logger, Application application) {
		Objects.requireNonNull(application, "Parameter application cannot be null for ConnectionStatusWatcher::new");
		Objects.requireNonNull(logger, "Parameter logger cannot be null for ConnectionStatusWatcher::new");
		// Only one mechanism is registered per device, chosen by SDK level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			final ConnectivityManager connectivityManager = application.getSystemService(ConnectivityManager.class);
			if (connectivityManager != null) {
				connectivityManager.registerDefaultNetworkCallback(
						new SomaNetworkCallback(debounceSender));
			} else {
				// Without ConnectivityManager no listener is registered, so the notifier stays
				// silent on this device.
				logger.error(LogDomain.CORE, "Current android version does not have ConnectivityManager service");
			}
		} else {
			application.registerReceiver(new ConnectionBroadcastReceiver(debounceSender), new IntentFilter(
					"android.net.conn.CONNECTIVITY_CHANGE"));
		}
	}

	/**
	 * Returned as a ChangeNotifier, so callers can observe changes but can't push values
	 * themselves.
	 */
	public ChangeNotifier<Whatever> getStatusNotifier() {
		return debounceSender;
	}

	private static final class SomaNetworkCallback extends ConnectivityManager.NetworkCallback {
		private final ChangeSender<Whatever> sender;

		SomaNetworkCallback(ChangeSender<Whatever> sender) {
			this.sender = Objects.requireNonNull(sender, "Parameter changeSender cannot be null for SomaNetworkCallback::new");
		}

		@Override
		public final void onAvailable(Network network) {
			sender.newValue(Whatever.INSTANCE);
		}

		@Override
		public final void onLost(Network network) {
			// Losing a network is reported the same way as gaining one.
			sender.newValue(Whatever.INSTANCE);
		}
	}

	private static final class ConnectionBroadcastReceiver extends BroadcastReceiver {
		private final ChangeSender<Whatever> sender;

		ConnectionBroadcastReceiver(ChangeSender<Whatever> sender) {
			this.sender = Objects.requireNonNull(sender, "Parameter changeSender cannot be null for ConnectionBroadcastReceiver::new");
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			sender.newValue(Whatever.INSTANCE);
		}
	}
}
