package app.browser

import android.webkit.MimeTypeMap
import app.filebrowser.ui.FileEntry
import com.daltalin.browser.BrowserWindow

/**
 * File filter of a page's file input: an entry passes when it fits the input's accept list. A page without an
 * accept attribute gives the list [""], which is read as no filter (kind: 0 single, 1 multiple selection).
 */
class AcceptTypeFilter(acceptTypes: Array<String>, val mimeMap: MimeTypeMap, val kind: Int) : (FileEntry) -> Boolean {
    val acceptTypes: Array<String> = acceptTypes.filter { it.isNotBlank() }.toTypedArray()

    override fun invoke(entry: FileEntry): Boolean = BrowserWindow.matchesAcceptType(acceptTypes, mimeMap, entry)
}
