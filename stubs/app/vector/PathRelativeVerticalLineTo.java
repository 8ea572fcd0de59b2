package app.vector;

/** Stand-in for Compose's PathNode.RelativeVerticalLineTo under the name app.vector.PathRelativeVerticalLineTo (kept, not drawn). */
public final class PathRelativeVerticalLineTo {
    public final float dy;

    public PathRelativeVerticalLineTo(float dy) {
        this.dy = dy;
    }
}
