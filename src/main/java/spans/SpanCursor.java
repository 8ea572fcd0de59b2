package spans;

/** A pointer event as spans and renderers see it, at (x, y) in layout pixels. */
public abstract class SpanCursor {
    public final float x;
    public final float y;

    protected SpanCursor(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + x + ", " + y + ")";
    }
}
