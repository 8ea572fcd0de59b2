package editor;

import android.view.View;

import app.text.SpannedText;

/** The editor view showing a text: the view of the input connection the text carries, or null. */
public final class EditorViews {
    private EditorViews() {
    }

    public static View findView(SpannedText text) {
        Object connection = text.getFirstSpanOfType(EditorInputConnection.class);
        return connection == null ? null : (View) ((EditorInputConnection) connection).getView();
    }
}
