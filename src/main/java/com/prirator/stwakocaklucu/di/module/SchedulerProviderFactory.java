/*
 * Supplies the scheduler provider from SchedulersModule, rejecting null; the component caches it,
 * so all view models share one instance.
 */
package com.prirator.stwakocaklucu.di.module;

import com.prirator.stwakocaklucu.internal.schedulers.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final SchedulersModule module;

  public SchedulerProviderFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // Takes no inputs: each call simply asks the module, which builds a new AppSchedulers.
    return provideSchedulerProvider(module);
  }

  public static SchedulerProviderFactory create(SchedulersModule module) {
    return new SchedulerProviderFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static SchedulerProvider provideSchedulerProvider(SchedulersModule module) {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
