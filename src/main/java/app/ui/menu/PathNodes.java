/*
 * Pairs a t7.a_2 path with a c0.q_2 node collection, passing each to h7.j_2.f under its own name
 * before storing it.
 */
package app.ui.menu;

public final class PathNodes {
    public final t7.a_2 path;
    public final c0.q_2 nodes;

    public PathNodes(t7.a_2 filePath, c0.q_2 nodeList) {
        h7.j_2.f("path", filePath);
        h7.j_2.f("nodes", nodeList);
        this.path = filePath;
        this.nodes = nodeList;
    }
}
