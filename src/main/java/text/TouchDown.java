package text;

/** A finger put down. */
public final class TouchDown extends spans.CursorEvent {
    public TouchDown(float x, float y) {
        super(x, y);
    }
}
