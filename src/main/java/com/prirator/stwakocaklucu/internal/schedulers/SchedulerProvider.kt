package com.prirator.stwakocaklucu.internal.schedulers

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun mainThread(): Scheduler

    fun io(): Scheduler
}
