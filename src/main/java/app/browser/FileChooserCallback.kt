package app.browser

import android.net.Uri
import android.webkit.ValueCallback
import app.filebrowser.ui.FileEntry
import java.io.File

/**
 * Hands the files picked for a page's file input back to the page (kind: 0 single, 1 multiple selection);
 * no pick (null) tells the page the chooser was cancelled.
 */
class FileChooserCallback(val callback: ValueCallback<Array<Uri?>?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val items = when (result) {
            null -> null
            is Collection<*> -> result.toList()
            else -> listOf(result)
        }
        callback.onReceiveValue(items?.map { toUri(it) }?.toTypedArray())
    }

    private fun toUri(item: Any?): Uri? = when (item) {
        is File -> Uri.fromFile(item)
        is FileEntry -> Uri.fromFile(File(item.getPath()))
        is String -> Uri.fromFile(File(item))
        else -> null
    }
}
