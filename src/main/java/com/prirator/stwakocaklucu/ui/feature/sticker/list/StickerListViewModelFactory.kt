/*
 * Passes an already constructed StickerListViewModel to ViewModelFactory and returns the result as
 * a ViewModelProvider.Factory.
 */
package com.prirator.stwakocaklucu.ui.feature.sticker.list

import androidx.lifecycle.ViewModelProvider
import com.prirator.stwakocaklucu.di.ViewModelFactory

class StickerListViewModelFactory {
    fun createFactory(stickerListViewModel: StickerListViewModel): ViewModelProvider.Factory {
        return ViewModelFactory(stickerListViewModel)
    }
}
