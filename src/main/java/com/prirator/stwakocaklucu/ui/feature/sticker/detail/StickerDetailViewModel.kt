/*
 * Runs the whitelist check for a pack identifier on the io scheduler and publishes loading, then
 * success or error, to stateLiveData on the main scheduler. The subscription goes to the base
 * class's disposable tracking.
 */
package com.prirator.stwakocaklucu.ui.feature.sticker.detail

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.prirator.stwakocaklucu.base.BaseViewModel
import com.prirator.stwakocaklucu.base.sticker.StickerWhitelistChecker
import com.prirator.stwakocaklucu.internal.schedulers.SchedulerProvider
import com.prirator.stwakocaklucu.internal.state.Resource
import io.reactivex.Single

class StickerDetailViewModel(
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    val stateLiveData = MutableLiveData<Resource<Boolean>>()

    @SuppressLint("CheckResult")
    fun checkWhitelist(context: Context, identifier: String) {
        // The loading state is set synchronously through value, so callers must be on the main
        // thread.
        stateLiveData.value = Resource.loading()
        // The subscription is tracked rather than dropped.
        Single.fromCallable { StickerWhitelistChecker.isWhitelisted(context, identifier) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    // On error the message may be null, and the data is null, which the activity
                    // treats as no change to the buttons.
                    stateLiveData.value = Resource.success(it)
                }, { e -> stateLiveData.value = Resource.error(e.message, null) })
                .addToDisposable()
    }

    companion object {
        private val TAG = StickerDetailViewModel::class.java.simpleName
    }
}
