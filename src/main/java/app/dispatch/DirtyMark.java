package app.dispatch;

import app.editor.action.DirtyMarker;
import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;

/**
 * Base for marks that flag text for re-marking. getPriority is final, so every subclass has the
 * same span priority; getMarkPriority is the mark's own HIGH or LOW.
 */
public abstract class DirtyMark extends TextSpan implements DirtyMarker, MarkerListener {
    @Override
    public final int getPriority() {
        return 18;
    }

    public abstract Object getId();

    public abstract Object getOwner();

    public abstract Priority getMarkPriority();
}
