package app.cursor;

import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;

/** Marks the text a cursor has selected; cursor is the CursorSpan it belongs to. */
public final class Selection extends TextSpan implements MarkerListener {
    public final CursorSpan cursor;

    public Selection(CursorSpan cursor) {
        this.cursor = cursor;
    }

    @Override
    public String toString() {
        return "Selection";
    }
}
