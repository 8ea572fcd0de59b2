/*
 * Carries a hovering pointer's x and y as a CursorEvent, adding no fields.
 */
package text;

/** A pointer hovering. */
public final class TouchHover extends spans.CursorEvent {
    public TouchHover(float x, float y) {
        super(x, y);
    }
}
