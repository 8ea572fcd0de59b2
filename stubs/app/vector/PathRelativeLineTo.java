package app.vector;

/** Stand-in for Compose's PathNode.RelativeLineTo under the name app.vector.PathRelativeLineTo (kept, not drawn). */
public final class PathRelativeLineTo {
    public final float dx;
    public final float dy;

    public PathRelativeLineTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
