/*
 * Declares the injector for the sticker detail activity, plus the factory type that creates one
 * injector per activity instance.
 */
package com.prirator.stwakocaklucu.di.builder;

import com.prirator.stwakocaklucu.ui.feature.sticker.detail.StWaKocakLucuStickerDetailActivity;

import dagger.android.AndroidInjector;

public interface StickerDetailActivitySubcomponent extends AndroidInjector<StWaKocakLucuStickerDetailActivity> {
  interface Builder extends AndroidInjector.Factory<StWaKocakLucuStickerDetailActivity> {
  }
}
