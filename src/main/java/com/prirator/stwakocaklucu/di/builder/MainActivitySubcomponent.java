/*
 * Declares the injector for the main activity, with a factory type that builds one injector per
 * activity instance.
 */
package com.prirator.stwakocaklucu.di.builder;

import com.prirator.stwakocaklucu.ui.feature.main.StWaKocakLucuMainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<StWaKocakLucuMainActivity> {
  interface Builder extends AndroidInjector.Factory<StWaKocakLucuMainActivity> {
  }
}
