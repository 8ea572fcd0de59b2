/*
 * Carries a long press's x and y as a CursorEvent, adding no fields.
 */
package text;

/** A long press. */
public final class TouchLongPress extends spans.CursorEvent {
    public TouchLongPress(float x, float y) {
        super(x, y);
    }
}
