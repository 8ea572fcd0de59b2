package app.text;

/** A double tap: selects the word under it. */
public class DoubleTapEvent extends spans.CursorEvent {
    public DoubleTapEvent(float x, float y) {
        super(x, y);
    }
}
