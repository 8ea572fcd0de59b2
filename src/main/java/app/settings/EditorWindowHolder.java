/*
 * Holds one EditorWindow reference, set once at construction.
 */
package app.settings;

import com.daltalin.editor.EditorWindow;

public final class EditorWindowHolder {
    public final EditorWindow window;

    public EditorWindowHolder(EditorWindow window) {
        this.window = window;
    }
}
