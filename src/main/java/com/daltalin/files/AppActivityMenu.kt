package com.daltalin.files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** Names of the files the app opens. */
object AppActivityMenu {
    /** The file's name: the last path segment of a file Uri, the provider's display name of a content Uri. */
    @JvmStatic
    fun title(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.lastPathSegment
        return try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: RuntimeException) {
            null
        } ?: uri.lastPathSegment
    }
}
