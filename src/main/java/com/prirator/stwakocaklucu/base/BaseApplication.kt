/*
 * Application class that exposes itself as a process-wide singleton and reads keys from string
 * resources. In onCreate it builds the dependency graph and starts image loading and push
 * notifications. Activities are injected through activityInjector, which returns the dispatcher
 * that the component fills in.
 */
package com.prirator.stwakocaklucu.base

import android.app.Activity
import androidx.multidex.MultiDexApplication
import com.facebook.drawee.backends.pipeline.Fresco
import com.onesignal.OneSignal
import com.prirator.stwakocaklucu.R
import com.prirator.stwakocaklucu.di.component.AppComponentImpl
import com.prirator.stwakocaklucu.job.OneSignalHandler
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

class BaseApplication : MultiDexApplication(), HasActivityInjector {
    companion object {
        private val TAG = BaseApplication::class.java.simpleName

        private var instance: BaseApplication? = null

        fun getInstance(): BaseApplication = instance as BaseApplication
    }

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun activityInjector(): AndroidInjector<Activity>  = activityDispatchingAndroidInjector

    /**
     * instance is set during construction, before onCreate, so getInstance works once the
     * Application object exists. Calling it before then fails the cast on null.
     */
    init {
        instance = this
    }

    fun getAppKey(): String {
        return applicationContext.getString(R.string.app_key)
    }

    fun getAppodealKey(): String {
        return applicationContext.getString(R.string.appodeal_key)
    }

    fun getAdmobPublisherId(): String {
        return applicationContext.getString(R.string.admob_publisher_id)
    }

    override fun onCreate() {
        // The injection below must finish before any Activity calls AndroidInjection.inject. That
        // call reads activityDispatchingAndroidInjector, which stays uninitialized until the
        // component injects it.
        super.onCreate()
        // Inject
        AppComponentImpl.builder().setApplication(this).build().inject(this)

        // Fresco
        Fresco.initialize(this)

        // OneSignal
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(false)
                .setNotificationOpenedHandler(OneSignalHandler())
                .init()
    }
}
