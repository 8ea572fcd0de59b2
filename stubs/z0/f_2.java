package z0;

/**
 * Stand-in for Jetpack Compose's DelegatableNodeKt under the short name z0.f_2: A requireOwner, y requireLayoutNode.
 * The stand-in has no owner or layout nodes: its nodes stay detached, and these fail as for a detached node.
 */
public final class f_2 {
    public static Object A(Object node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    public static LayoutNode y(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** LayoutNode as read here: W its node chain, whose c is the outer coordinator (a z0.t_2). */
    public static final class LayoutNode {
        public final Chain W = new Chain();
    }

    public static final class Chain {
        public Object c;
    }
}
