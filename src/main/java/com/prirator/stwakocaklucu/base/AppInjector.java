package com.prirator.stwakocaklucu.base;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injected members of BaseApplication.
 */
public final class AppInjector {
  private AppInjector() {}

  public static void inject(BaseApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
