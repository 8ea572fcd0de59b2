package app.vector;

/** Stand-in for Compose's PathNode.Close under the name app.vector.PathClose. */
public final class PathClose {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
    }
}
