/*
 * Supplies the HTTP client: get() resolves the logging interceptor and then the application
 * interceptor from their providers and passes both to AppModule, which builds the client; a null
 * client throws.
 */
package com.prirator.stwakocaklucu.di.module;

import com.prirator.stwakocaklucu.api.interceptor.ApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Both providers are the component's cached ones, so every client build sees the same
   * interceptors.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ApiInterceptor> interceptorProvider;

  public OkHttpClientFactory(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApiInterceptor> interceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments evaluate left to right, so on first use the logging interceptor is created before
    // the application interceptor.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClientFactory create(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ApiInterceptor> interceptorProvider) {
    return new OkHttpClientFactory(module, loggingInterceptorProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      AppModule module,
      HttpLoggingInterceptor loggingInterceptor,
      ApiInterceptor interceptor) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(loggingInterceptor, interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
