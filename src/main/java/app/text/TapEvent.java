package app.text;

/** A single tap. */
public class TapEvent extends spans.CursorEvent {
    public TapEvent(float x, float y) {
        super(x, y);
    }
}
