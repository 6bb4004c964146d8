/*
 * Static helper that asks a StickerDetailViewModelFactory for a ViewModelProvider.Factory wrapping
 * the given StickerDetailViewModel and throws a NullPointerException if that result is null.
 */
package com.prirator.stwakocaklucu.ui.feature.sticker.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

public final class StickerDetailViewModelModule_ProvideViewModelFactory {
  private StickerDetailViewModelModule_ProvideViewModelFactory() {}

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(
      StickerDetailViewModelFactory instance, StickerDetailViewModel viewModel) {
    return Preconditions.checkNotNull(
        instance.createFactory(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
