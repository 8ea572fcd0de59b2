package text;

/** A single tap (the touch handler's name of TapEvent). */
public final class TouchTap extends app.text.TapEvent {
    public TouchTap(float x, float y) {
        super(x, y);
    }
}
