package com.prirator.stwakocaklucu.base;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the injected members of BaseActivity2.
 */
public final class ActivityInjector {
  private ActivityInjector() {}

  public static void inject(BaseActivity2<?> instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
