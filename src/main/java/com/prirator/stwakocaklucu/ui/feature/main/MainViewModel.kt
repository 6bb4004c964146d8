/*
 * Fetches the app configuration for a key from ApiService on the io scheduler and delivers it on
 * the main thread. On success it stores the configuration through SharedPrefUtil. Loading, success
 * and error states are published through stateLiveData.
 */
package com.prirator.stwakocaklucu.ui.feature.main

import androidx.lifecycle.MutableLiveData
import com.prirator.stwakocaklucu.api.ApiService
import com.prirator.stwakocaklucu.base.BaseViewModel
import com.prirator.stwakocaklucu.internal.schedulers.SchedulerProvider
import com.prirator.stwakocaklucu.internal.state.Resource
import com.prirator.stwakocaklucu.model.AppConfig
import com.prirator.stwakocaklucu.util.SharedPrefUtil

class MainViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val apiService: ApiService,
) : BaseViewModel() {

    /**
     * Observers see the whole request lifecycle here: loading first, then exactly one success or
     * error for each loadApp call.
     */
    val stateLiveData = MutableLiveData<Resource<AppConfig>>()

    fun loadApp(appKey: String) {
        // Set before subscribing, so the screen switches to its loading state even if the request
        // fails immediately.
        stateLiveData.value = Resource.loading()
        apiService.getApp(appKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ appResponse ->
                val adsConfig = appResponse.data
                // Saved before success is posted, so observers reacting to success can already
                // read the ads config from shared preferences.
                SharedPrefUtil.saveAdsConfig(adsConfig)
                stateLiveData.value = Resource.success(adsConfig)
            }, { throwable ->
                stateLiveData.value = Resource.error(throwable.message)
            })
            .addToDisposable()
    }


    companion object {
        val simpleName = MainViewModel::class.java.simpleName
    }
}
