/*
 * Backs SchedulerProvider with the Android main-thread scheduler and RxJava's io pool. The class
 * is open, so subclasses can override either one.
 */
package com.prirator.stwakocaklucu.internal.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class AppSchedulers: SchedulerProvider {
    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    override fun io(): Scheduler = Schedulers.io()
}
