/*
 * Declares the injector for the sticker list activity and the factory type that creates one per
 * activity instance.
 */
package com.prirator.stwakocaklucu.di.builder;

import com.prirator.stwakocaklucu.ui.feature.sticker.list.StWaKocakLucuStickerListActivity;

import dagger.android.AndroidInjector;

public interface StickerListActivitySubcomponent extends AndroidInjector<StWaKocakLucuStickerListActivity> {
  interface Builder extends AndroidInjector.Factory<StWaKocakLucuStickerListActivity> {
  }
}
