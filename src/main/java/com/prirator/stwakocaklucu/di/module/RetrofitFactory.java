/*
 * Supplies Retrofit by taking the client from its provider and handing it to AppModule, rejecting
 * a null result.
 */
package com.prirator.stwakocaklucu.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Fetching the client may build both interceptors on first use, since the component's client
    // provider is lazy.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static RetrofitFactory create(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module yields null.
   */
  public static Retrofit provideRetrofit(AppModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
