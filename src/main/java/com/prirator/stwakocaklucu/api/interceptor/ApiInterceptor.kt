package com.prirator.stwakocaklucu.api.interceptor

import okhttp3.Interceptor

/**
 * An OkHttp interceptor that the app's HTTP client is built with.
 */
interface ApiInterceptor : Interceptor
