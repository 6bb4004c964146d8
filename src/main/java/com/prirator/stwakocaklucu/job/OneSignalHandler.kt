package com.prirator.stwakocaklucu.job

import android.content.Intent
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import com.prirator.stwakocaklucu.base.BaseApplication

/**
 * Opens the app at its launcher screen when the user taps a notification.
 */
class OneSignalHandler : OneSignal.NotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenResult?) {
        val app = BaseApplication.getInstance()
        app.packageManager.getLaunchIntentForPackage(app.packageName)?.let {
            app.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
