package com.prirator.stwakocaklucu.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Tracks Rx subscriptions made by subclasses and disposes all of them when the ViewModel is
 * cleared.
 */
abstract class BaseViewModel : ViewModel() {
    private var disposables: CompositeDisposable? = CompositeDisposable()

    fun Disposable.addToDisposable(): Disposable {
        disposables?.add(this)
        return this
    }

    override fun onCleared() {
        disposables?.dispose()
        // Once this is null, later addToDisposable calls leave the subscription untracked.
        disposables = null
        super.onCleared()
    }
}
