/*
 * Dagger module that wires networking. A singleton connectivity interceptor feeds an OkHttpClient,
 * which backs a Retrofit pointed at ApiService.baseUrl with Gson and RxJava2 adapters. The
 * ApiService is created from that Retrofit. Client, Retrofit and service are unscoped, so each
 * injection builds new instances.
 */
package com.prirator.stwakocaklucu.di.module

import com.prirator.stwakocaklucu.api.ApiService
import com.prirator.stwakocaklucu.api.interceptor.ApiInterceptor
import com.prirator.stwakocaklucu.api.interceptor.ConnectivityInterceptor
import com.prirator.stwakocaklucu.base.BaseApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {
    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // At BODY level, a client carrying this interceptor logs full request and response headers
        // and bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    @Singleton
    @Provides
    fun provideConnectivityInterceptor(app: BaseApplication): ApiInterceptor = ConnectivityInterceptor(app)

    @Provides
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, connectivityInterceptor: ApiInterceptor): OkHttpClient {
        val okClientBuilder = OkHttpClient.Builder()

        // The connectivity interceptor is the only one added to this client, so requests made
        // while offline fail before any network I/O.
        okClientBuilder.addInterceptor(connectivityInterceptor)
        return okClientBuilder.build()
    }

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(ApiService.baseUrl())
        builder.client(okHttpClient)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return builder.build()
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
