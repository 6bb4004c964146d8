/*
 * Supplies the API service by fetching Retrofit from its provider and passing it to AppModule,
 * refusing a null result; the component wraps this factory in a cache.
 */
package com.prirator.stwakocaklucu.di.module;

import com.prirator.stwakocaklucu.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the Retrofit provider on each call; any caching comes from the wrapping provider.
   */
  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module throws NullPointerException carrying the message below.
   */
  public static ApiService provideApiService(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
