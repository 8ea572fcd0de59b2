package app.dispatch;

import app.editor.action.DirtyMarker;
import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;

/**
 * Base for marks that flag text for re-marking. getSerial is final, so every subclass reports the
 * same serial.
 */
public abstract class DirtyMark extends TextSpan implements DirtyMarker, MarkerListener {
    @Override
    public final int getSerial() {
        return 18;
    }

    public abstract Object getId();

    public abstract Object getOwner();

    public abstract Priority getPriority();
}
