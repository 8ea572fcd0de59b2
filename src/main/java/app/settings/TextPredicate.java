package app.settings;

import com.daltalin.editor.EditorWindow;

import java.io.IOException;

/**
 * The auto-save condition of an editor window's watcher (EditorBidiWatcher): writes the text (or its read-only
 * copy) to the window's file; true when it was saved.
 */
public final class TextPredicate implements g7.c_2 {
    public final EditorWindow window;

    public TextPredicate(EditorWindow window) {
        this.window = window;
    }

    @Override
    public Object n(Object text) {
        try {
            return window.writeText((CharSequence) text);
        } catch (IOException e) {
            return false;
        }
    }
}
