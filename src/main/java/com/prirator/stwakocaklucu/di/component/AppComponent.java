package com.prirator.stwakocaklucu.di.component;

import com.prirator.stwakocaklucu.base.BaseApplication;

/**
 * A component for the application.
 */
public interface AppComponent {

  void inject(BaseApplication application); // to inject into our Application class

  /**
   * An application must be set before build(), or build() throws.
   */
  interface Builder {
    Builder setApplication(BaseApplication application);
    AppComponent build();
  }
}
