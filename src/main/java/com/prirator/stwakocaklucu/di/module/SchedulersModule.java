/*
 * Returns a new AppSchedulers on each call, typed as the SchedulerProvider interface; sharing
 * comes from the caller's cache.
 */
package com.prirator.stwakocaklucu.di.module;

import com.prirator.stwakocaklucu.internal.schedulers.AppSchedulers;
import com.prirator.stwakocaklucu.internal.schedulers.SchedulerProvider;

public final class SchedulersModule {

  public final SchedulerProvider provideSchedulerProvider() {
    return new AppSchedulers();
  }
}
