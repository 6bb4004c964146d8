/*
 * Static helper that asks a MainViewModelFactory to build a ViewModelProvider.Factory for the
 * given MainViewModel, throwing with the given message if it returns null.
 */
package com.prirator.stwakocaklucu.ui.feature.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

public final class MainViewModelModule_ProvideViewModelFactory {
  private MainViewModelModule_ProvideViewModelFactory() {}

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(
      MainViewModelFactory instance, MainViewModel viewModel) {
    return Preconditions.checkNotNull(
        instance.createFactory(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
