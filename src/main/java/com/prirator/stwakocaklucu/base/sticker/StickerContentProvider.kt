package com.prirator.stwakocaklucu.base.sticker

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.prirator.stwakocaklucu.model.StickerPack

/**
 * Serves the shipped sticker packs to the messenger: their metadata, the stickers of a pack, and
 * the files behind StickerPackLoader's URIs.
 */
class StickerContentProvider : ContentProvider() {
    companion object {
        const val AUTHORITY = "com.prirator.stwakocaklucu.stickercontentprovider"
        private const val METADATA = 1
        private const val METADATA_SINGLE_PACK = 2
        private const val STICKERS = 3
        private const val STICKER_FILE = 4
    }

    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(AUTHORITY, "metadata", METADATA)
        addURI(AUTHORITY, "metadata/*", METADATA_SINGLE_PACK)
        addURI(AUTHORITY, "stickers/*", STICKERS)
        addURI(AUTHORITY, "${StickerPackLoader.STICKERS_ASSET}/*/*", STICKER_FILE)
    }

    private val packs by lazy { StickerPackLoader.loadPacks(context!!) }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        when (matcher.match(uri)) {
            METADATA -> packsCursor(packs)
            METADATA_SINGLE_PACK -> packsCursor(packs.filter { it.identifier == uri.lastPathSegment })
            STICKERS -> MatrixCursor(arrayOf("sticker_file_name", "sticker_emoji")).apply {
                packs.filter { it.identifier == uri.lastPathSegment }.flatMap { it.stickers }
                    .forEach { addRow(arrayOf(it.imageFileName, it.emojis.joinToString(","))) }
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }

    private fun packsCursor(packs: List<StickerPack>) = MatrixCursor(
        arrayOf("sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon")
    ).apply {
        packs.forEach { addRow(arrayOf(it.identifier, it.name, it.publisher, it.trayImageFile)) }
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor {
        require(matcher.match(uri) == STICKER_FILE) { "Unknown URI: $uri" }
        val segments = uri.pathSegments
        return context!!.assets.openFd("${segments[1]}/${segments[2]}")
    }

    override fun getType(uri: Uri): String? = when (matcher.match(uri)) {
        METADATA, METADATA_SINGLE_PACK -> "vnd.android.cursor.dir/vnd.$AUTHORITY.metadata"
        STICKERS -> "vnd.android.cursor.dir/vnd.$AUTHORITY.stickers"
        STICKER_FILE -> "image/png"
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()
}
