package app.files

import android.os.Environment
import app.filebrowser.ui.FileEntry
import app.filemanager.window.FileChooserRequest
import app.filemanager.window.FileManagerPlugin
import app.selection.BaseSelectionMode
import com.daltalin.core.AppContext
import java.io.File

/** Picking files for another part: the request is queued on the file manager plugin, which shows the chooser. */
object FileActions {
    /** The form Java calls, with the default mask of directory and filter. */
    @JvmStatic
    fun pickFile(
        context: AppContext, mode: BaseSelectionMode, title: String, submit: String, directory: File?,
        filter: ((FileEntry) -> Boolean)?, onResult: (Any?) -> Unit, mask: Int
    ) = showFileChooser(context, mode, title, submit, directory, filter, onResult)

    /** Shows a chooser starting in directory (the current directory unless given); onResult gets the pick or null. */
    @JvmStatic
    fun showFileChooser(
        context: AppContext, mode: BaseSelectionMode, title: String, submit: String, directory: File? = null,
        filter: ((FileEntry) -> Boolean)? = null, onResult: (Any?) -> Unit
    ) {
        val dir = directory ?: File(
            context.prefs.getString("com.daltalin.core.key.current_directory", Environment.getExternalStorageDirectory().path)!!
        )
        val plugin = context.services().getService(FileManagerPlugin::class.java) as FileManagerPlugin
        plugin.cache.add(FileChooserRequest(mode, title, submit, dir, filter, onResult))
    }

    /** A box (Compose's Box, merged here by the shrinker): content composed in a FrameLayout; the rest is kept. */
    @JvmStatic
    fun render(
        modifier: Any?, contentAlignment: Any?, propagateMinConstraints: Boolean, content: Any?, composer: R.q_2,
        changed: Int, defaults: Int
    ) = composer.contentIn(android.widget.FrameLayout(composer.context), content, null)
}
