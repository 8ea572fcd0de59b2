package app.settings;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.daltalin.editor.EditorWindow;

import java.io.IOException;

/**
 * The auto-save condition of an editor window's watcher (EditorBidiWatcher): writes the text (or its read-only
 * copy) to the window's file; true when it was saved. A write that fails shows why (the error, else the file's name),
 * on the main thread (the watcher may check from its own thread).
 */
public final class TextPredicate implements g7.c_2 {
    public final EditorWindow window;

    public TextPredicate(EditorWindow window) {
        this.window = window;
    }

    @Override
    public Object n(Object text) {
        String reason = window.getTitle();
        try {
            if (window.writeText((CharSequence) text)) {
                return true;
            }
        } catch (IOException e) {
            reason = e.getMessage() != null ? e.getMessage() : reason;
        }
        String message = window.context.getString(com.daltalin.app.R.string.editor_save_failed, reason);
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(window.context, message, Toast.LENGTH_LONG).show());
        return false;
    }
}
