/*
 * Static helper that turns a StickerListViewModelFactory and a StickerListViewModel into a
 * ViewModelProvider.Factory, rejecting a null result from createFactory with a
 * NullPointerException and the given message.
 */
package com.prirator.stwakocaklucu.ui.feature.sticker.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

public final class StickerListViewModelModule_ProvideViewModelFactory {
  private StickerListViewModelModule_ProvideViewModelFactory() {}

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(
      StickerListViewModelFactory instance, StickerListViewModel viewModel) {
    return Preconditions.checkNotNull(
        instance.createFactory(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
