package text;

/** A finger moved from (fromX, fromY) to (x, y). */
public final class TouchDrag extends spans.CursorEvent {
    public final float fromX;
    public final float fromY;

    public TouchDrag(float fromX, float fromY, float x, float y) {
        super(x, y);
        this.fromX = fromX;
        this.fromY = fromY;
    }
}
