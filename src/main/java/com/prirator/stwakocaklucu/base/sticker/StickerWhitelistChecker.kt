package com.prirator.stwakocaklucu.base.sticker

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/**
 * Asks the messenger's whitelist provider whether it has added a pack of this app.
 */
object StickerWhitelistChecker {
    private const val WHITELIST_AUTHORITY = "com.whatsapp.provider.sticker_whitelist_check"

    /**
     * False where no provider answers.
     */
    fun isWhitelisted(context: Context, identifier: String): Boolean {
        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(WHITELIST_AUTHORITY)
            .appendPath("is_whitelisted")
            .appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
            .appendQueryParameter("identifier", identifier)
            .build()
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            return cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1
        }
        return false
    }
}
