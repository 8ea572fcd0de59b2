package snapshots;

/** The nodes of a screen tree, observed by the screens that show them. */
public final class NodeList2 extends c0.q_2 {
}
