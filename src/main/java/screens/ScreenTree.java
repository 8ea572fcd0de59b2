package screens;

import paths.NodeSelection;
import snapshots.NodeList2;

/** A tree of screens: the screen at a path, and the list of the nodes under it. */
public final class ScreenTree {
    private ScreenTree() {
    }

    /** The screen at path: content composed with it. */
    public static void ScreenContent(NodeSelection path, kotlin.jvm.functions.Function2 onScreenChange, compose.ContentLambda content,
            R.q_2 composer, int changed) {
        content.f(path, composer, 0);
    }

    /** The nodes under path, each a button that changes to it (onScreenChange(path, node)). */
    public static void ScreenNodes(NodeSelection path, NodeList2 nodes, kotlin.jvm.functions.Function2 onScreenChange, R.q_2 composer,
            int changed) {
        composer.startNode(composer.linear(android.widget.LinearLayout.VERTICAL));
        for (Object node : nodes) {
            P.s0_2.button(composer, String.valueOf(node), (kotlin.jvm.functions.Function0) () -> onScreenChange.invoke(path, node), null);
        }
        composer.endNode();
    }
}
