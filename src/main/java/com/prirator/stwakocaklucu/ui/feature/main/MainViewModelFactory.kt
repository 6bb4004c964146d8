/*
 * Wraps an existing MainViewModel in a ViewModelFactory and returns it as the
 * ViewModelProvider.Factory.
 */
package com.prirator.stwakocaklucu.ui.feature.main

import androidx.lifecycle.ViewModelProvider
import com.prirator.stwakocaklucu.di.ViewModelFactory

class MainViewModelFactory {
    fun createFactory(mainViewModel: MainViewModel): ViewModelProvider.Factory {
        return ViewModelFactory(mainViewModel)
    }
}
