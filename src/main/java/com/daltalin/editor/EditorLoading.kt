package com.daltalin.editor

import app.editor.action.EditorBidiWatcher
import com.daltalin.ui.base.valueOrNull
import com.daltalin.util.Loadable
import java.io.IOException

/**
 * Loads the text behind the window's Uri (or the unsaved text it was restored with) into its load state, set up for
 * editing with the documents of the language plugins that support the file; a failure to read is kept as the Failure
 * result.
 */
fun EditorWindow.loadAgain() {
    loadState.value = try {
        val text = savedText ?: context.contentResolver.openInputStream(fileUri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: throw IOException("Cannot open $fileUri")
        val editable = app.text.EditableText2(text)
        EditorWindow.setupEditor(this, editable)
        // The language plugins that support the file each make its document (toolbar, settings, keys)
        val plugins = (context.services().getService(app.settings.SettingsScreen::class.java) as app.settings.SettingsScreen?)?.plugins
        actions.value = plugins.orEmpty().filterIsInstance<app.settings.SpanMarker>().filter { it.isSupported(fileUri) }
            .map { it.createDocument(fileUri, editable) }
        Loadable.Result.Loaded(editable)
    } catch (e: IOException) {
        Loadable.Result.Failure(e)
    } catch (e: SecurityException) {
        Loadable.Result.Failure(e)
    }
}

/** After the storage-access banner: load again. */
fun EditorWindow.onRetry() {
    loadState.value = Loadable.Result.Loading
}

/** The discard prompt's OK: the window closes without saving (the watcher goes off first, so close() saves nothing). */
fun EditorWindow.onDiscard() {
    val editable = loadResult().valueOrNull()
    (editable?.getFirstSpan(editable.length, EditorBidiWatcher::class.java) as EditorBidiWatcher?)?.active = false
    close()
}
