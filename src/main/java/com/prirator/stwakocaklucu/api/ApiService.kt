/*
 * Declares the backend's app-config endpoint as a Retrofit interface and offers a standalone
 * builder. The companion builds its own Retrofit with Gson and RxJava2 adapters over Retrofit's
 * default client, so services from createService skip the interceptors that AppModule adds.
 */
package com.prirator.stwakocaklucu.api

import com.prirator.stwakocaklucu.api.response.GenericResponse
import com.prirator.stwakocaklucu.model.AppConfig
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiService {

    /**
     * getApp("abc") requests /api/v1/apps/abc. The leading slash makes the path resolve from the
     * host root, dropping any path in the base URL.
     */
    @GET("/api/v1/apps/{key}")
    fun getApp(@Path("key") appKey: String): Single<GenericResponse<AppConfig>>

    companion object Creator {
        /** The backend address: https://backend.example unless the system property backend.url names another. */
        fun baseUrl(): String = System.getProperty("backend.url", "https://backend.example")

        fun createService(): ApiService {
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(baseUrl())
                    .build()
            return retrofit.create(ApiService::class.java)
        }
    }
}
