/*
 * Serves as a no-argument callback that does one of two jobs, chosen by `kind`. Kind 0 closes a
 * boolean dialog state and saves the bookmarks with `file` removed. Any other kind replaces the
 * text between a completion trigger and the cursor with a completion item. It then always runs the
 * done callback. The field names fit only the bookmark use; in the completion use they hold the
 * engine, the editable text, the item and the done callback.
 */
package app.filebrowser.ui;

import android.content.SharedPreferences;

import app.cursor.TextEditingKt;
import app.compose.StateHolder;
import app.dialogs.FileManagerActions;
import app.editor.delimiter.AutoCompletionEngine;
import app.editor.delimiter.CompletionItem;
import app.lang.Checks;
import app.text.EditableText2;
import app.text.TextIndex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookmarkRemovalAction implements Function0 {
    public final int kind;
    public final Object file;
    public final Object state;
    public final Object bookmarks;
    public final Object preferences;

    public BookmarkRemovalAction(Object file, Object state, Object bookmarks, Object preferences, int kind) {
        this.kind = kind;
        this.file = file;
        this.state = state;
        this.bookmarks = bookmarks;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((StateHolder) state).setValue(Boolean.FALSE);

                // A new list is built instead of editing the shared one. Every entry equal to
                // `file` is dropped, including duplicates. If none match, the same contents are
                // saved again.
                Iterable iterable = (Iterable) (List) bookmarks;
                ArrayList<File> list = new ArrayList<>();
                for (Object obj : iterable) {
                    File element = (File) obj;
                    if (!Checks.areEqual(element, (File) file)) {
                        list.add(element);
                    }
                }
                FileManagerActions.saveBookmarks((SharedPreferences) preferences, list);
                return Unit.INSTANCE;
            }
            default: {
                Function0 onDone = (Function0) preferences;
                EditableText2 editable = (EditableText2) state;
                try {
                    AutoCompletionEngine engine = (AutoCompletionEngine) file;
                    int triggerStart = engine.findTriggerStart(editable);
                    // A trigger start of -1 means no trigger was found, so the text is left as it
                    // is.
                    if (triggerStart != -1) {
                        TextIndex cursor = TextEditingKt.cursorOf(editable);
                        // For example, a trigger at 2 and a cursor at absolute index 5 give
                        // `delete(2, 5)`, and the item is applied at 2. With no cursor the end
                        // equals the start, so nothing is deleted before the item is applied.
                        int endIndex = cursor != null ? TextIndex.absoluteIndex(cursor.index) : triggerStart;

                        editable.delete(triggerStart, endIndex);
                        CompletionItem item = (CompletionItem) bookmarks;
                        item.applyTo(editable, triggerStart);
                    }
                } finally {
                    // Runs even when no trigger was found or an edit throws, so the caller is
                    // always told the action finished.
                    onDone.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
