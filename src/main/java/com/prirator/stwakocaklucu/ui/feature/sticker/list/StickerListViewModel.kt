/*
 * Loads sticker packs off the main thread and publishes a LOADING Resource, then SUCCESS or ERROR,
 * through stickerPacksLiveData for the list screen to observe.
 */
package com.prirator.stwakocaklucu.ui.feature.sticker.list

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.prirator.stwakocaklucu.base.BaseViewModel
import com.prirator.stwakocaklucu.base.sticker.StickerPackLoader
import com.prirator.stwakocaklucu.internal.schedulers.SchedulerProvider
import com.prirator.stwakocaklucu.internal.state.Resource
import com.prirator.stwakocaklucu.model.StickerPack
import io.reactivex.Observable

class StickerListViewModel(private val schedulerProvider: SchedulerProvider) : BaseViewModel() {
    companion object {
        val TAG = StickerListViewModel::class.java.simpleName
    }

    val stickerPacksLiveData =  MutableLiveData<Resource<List<StickerPack>>>()

    fun loadStickerPacks(context: Context) {
        // LOADING is set synchronously, before the background work is scheduled, so observers see
        // it first. MutableLiveData.setValue must run on the main thread.
        stickerPacksLiveData.value = Resource.loading()
        // loadPacks runs on the io scheduler. Its result, or any exception it throws, is delivered
        // on the main thread. A thrown exception becomes an ERROR carrying its message, which may
        // be null.
        Observable.fromCallable { StickerPackLoader.loadPacks(context) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                        { stickerPackList -> stickerPacksLiveData.value = Resource.success(stickerPackList) },
                        { throwable -> stickerPacksLiveData.value = Resource.error(throwable.message) }
                )
                .addToDisposable()
    }
}
