package text;

/** A finger lifted. */
public final class TouchUp extends spans.CursorEvent {
    public TouchUp(float x, float y) {
        super(x, y);
    }
}
