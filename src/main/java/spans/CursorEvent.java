package spans;

/** A touch event of the editor view (down, drag, up, tap, long press, hover). */
public abstract class CursorEvent extends SpanCursor {
    protected CursorEvent(float x, float y) {
        super(x, y);
    }
}
