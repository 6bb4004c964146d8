/*
 * Supplies the logging interceptor straight from AppModule, with no other inputs, rejecting a null
 * result.
 */
package com.prirator.stwakocaklucu.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public HttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module anew each time; the component caches the first result.
    return provideLoggingInterceptor(module);
  }

  public static HttpLoggingInterceptorFactory create(AppModule module) {
    return new HttpLoggingInterceptorFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
