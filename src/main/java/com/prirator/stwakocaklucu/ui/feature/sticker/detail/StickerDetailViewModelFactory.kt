/*
 * Wraps an already built StickerDetailViewModel in a ViewModelFactory so it can be used wherever a
 * ViewModelProvider.Factory is expected.
 */
package com.prirator.stwakocaklucu.ui.feature.sticker.detail

import androidx.lifecycle.ViewModelProvider
import com.prirator.stwakocaklucu.di.ViewModelFactory

class StickerDetailViewModelFactory {

    fun createFactory(stickerDetailViewModel: StickerDetailViewModel): ViewModelProvider.Factory {
        return ViewModelFactory(stickerDetailViewModel)
    }
}
