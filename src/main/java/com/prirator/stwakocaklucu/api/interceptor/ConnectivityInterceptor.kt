/*
 * Fails each HTTP request early with NoConnectivityException when the device reports no connected
 * active network. Otherwise it passes the request on unchanged down the OkHttp chain.
 */
package com.prirator.stwakocaklucu.api.interceptor

import android.content.Context
import android.net.ConnectivityManager
import com.prirator.stwakocaklucu.internal.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ConnectivityInterceptor(context: Context) : ApiInterceptor {
    /**
     * Keeping the application context rather than the one passed in stops this singleton-scoped
     * interceptor from holding on to an Activity.
     */
    private val appContext = context.applicationContext

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNetworkAvailable()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}
