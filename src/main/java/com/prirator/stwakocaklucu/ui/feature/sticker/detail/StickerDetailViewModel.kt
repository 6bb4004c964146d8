package com.prirator.stwakocaklucu.ui.feature.sticker.detail

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.prirator.stwakocaklucu.base.BaseViewModel
import com.prirator.stwakocaklucu.base.sticker.StickerWhitelistChecker
import com.prirator.stwakocaklucu.internal.schedulers.SchedulerProvider
import com.prirator.stwakocaklucu.internal.state.Resource
import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * Checks whether a pack identifier is whitelisted and publishes the result as Resource states.
 */
class StickerDetailViewModel(
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    val stateLiveData = MutableLiveData<Resource<Boolean>>()

    @SuppressLint("CheckResult")
    fun checkWhitelist(context: Context, identifier: String) {
        // Observers see loading first, then one success or one error for each call.
        stateLiveData.value = Resource.loading()
        val isInWhitelistSingle = Single.fromCallable { StickerWhitelistChecker.isWhitelisted(context, identifier) }

        val disposable = isInWhitelistSingle
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(Consumer {
                    stateLiveData.value = Resource.success(it)
                }, Consumer { e -> stateLiveData.value = Resource.error(e.message, null) })

        // The subscription is tracked here rather than dropped, and the CheckResult suppression
        // covers subscribe's unused return value.
        disposable.addToDisposable()
    }

    companion object {
        private val TAG = StickerDetailViewModel::class.java.simpleName
    }
}
