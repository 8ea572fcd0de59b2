package editor;

import android.content.Context;

/** What the editor's layout runs in: the Android context of its view. */
public class EditorHost extends core.EditorCore {
    public final Context context;

    /** Pixels per sp of the screen. */
    public float getScale() {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public EditorHost(Context context) {
        this.context = context;
    }

    /** With the looper the text belongs to (null: the main one). */
    public EditorHost(Context context, android.os.Looper looper) {
        super(looper);
        this.context = context;
    }
}
