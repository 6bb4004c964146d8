/*
 * Supplies the application interceptor: get() fetches the application from its provider and hands
 * it to AppModule's provideConnectivityInterceptor, rejecting a null result.
 */
package com.prirator.stwakocaklucu.di.module;

import com.prirator.stwakocaklucu.api.interceptor.ApiInterceptor;
import com.prirator.stwakocaklucu.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInterceptorFactory implements Factory<ApiInterceptor> {
  private final AppModule module;

  private final Provider<BaseApplication> applicationProvider;

  public AppInterceptorFactory(AppModule module, Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiInterceptor get() {
    // Each call reaches the module again; the component wraps this factory in a cache, so the
    // module runs once per component.
    return provideConnectivityInterceptor(module, applicationProvider.get());
  }

  public static AppInterceptorFactory create(
      AppModule module, Provider<BaseApplication> applicationProvider) {
    return new AppInterceptorFactory(module, applicationProvider);
  }

  /**
   * Static, so a caller holding an application can build the interceptor without a factory; a null
   * from the module throws NullPointerException.
   */
  public static ApiInterceptor provideConnectivityInterceptor(
      AppModule module, BaseApplication application) {
    return Preconditions.checkNotNull(
        module.provideConnectivityInterceptor(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
