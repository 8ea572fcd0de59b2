package app.vector;

/** Stand-in for Compose's PathNode.MoveTo under the name app.vector.PathMoveTo (kept, not drawn). */
public final class PathMoveTo {
    public final float x;
    public final float y;

    public PathMoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
