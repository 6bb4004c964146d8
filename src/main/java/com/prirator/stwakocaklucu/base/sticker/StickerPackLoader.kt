package com.prirator.stwakocaklucu.base.sticker

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.prirator.stwakocaklucu.model.StickerPack

/**
 * Reads the sticker packs the app ships in assets: contents.json lists them, and each pack's
 * files lie in a folder named by its identifier.
 */
object StickerPackLoader {
    private const val CONTENTS_FILE = "contents.json"
    const val STICKERS_ASSET = "stickers_asset"

    private class Contents(@SerializedName("sticker_packs") val stickerPacks: List<StickerPack>)

    fun loadPacks(context: Context): List<StickerPack> {
        val contents = context.assets.open(CONTENTS_FILE).reader().use { Gson().fromJson(it, Contents::class.java) }
        for (pack in contents.stickerPacks) {
            pack.size = pack.stickers.sumOf { sticker ->
                context.assets.open("${pack.identifier}/${sticker.imageFileName}").use { it.readBytes().size.toLong() }
            }
        }
        return contents.stickerPacks
    }

    /**
     * The URI under which the app's sticker provider serves one file of a pack.
     */
    @JvmStatic
    fun getStickerAssetUri(identifier: String, fileName: String): Uri = Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
        .authority(StickerContentProvider.AUTHORITY)
        .appendPath(STICKERS_ASSET)
        .appendPath(identifier)
        .appendPath(fileName)
        .build()

    @JvmStatic
    fun getTrayUri(identifier: String, trayImageFile: String): Uri = getStickerAssetUri(identifier, trayImageFile)
}
