package paths;

/** The path of the screen node a screen tree shows. */
public final class NodeSelection {
    public final java.util.List<String> path;

    public NodeSelection(java.util.List<String> path) {
        this.path = path;
    }
}
