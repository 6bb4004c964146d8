package com.prirator.stwakocaklucu.base.sticker

import android.app.Activity
import android.content.Intent
import com.prirator.stwakocaklucu.ui.feature.sticker.detail.StWaKocakLucuStickerDetailActivity

/**
 * Asks the messenger to add a pack, which it then reads from this app's sticker provider.
 */
object StickerSender {
    private const val ACTION_ENABLE_STICKER_PACK = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
    private const val ADD_PACK = 200

    fun sendStickerPack(activity: Activity, identifier: String?, name: String?) {
        val intent = Intent(ACTION_ENABLE_STICKER_PACK)
        intent.putExtra(StWaKocakLucuStickerDetailActivity.keyPackId, identifier)
        intent.putExtra(StWaKocakLucuStickerDetailActivity.keyPackAuthority, StickerContentProvider.AUTHORITY)
        intent.putExtra(StWaKocakLucuStickerDetailActivity.keyPackName, name)
        activity.startActivityForResult(intent, ADD_PACK)
    }
}
