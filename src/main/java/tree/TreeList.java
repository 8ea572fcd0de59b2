package tree;

import app.ui.menu.NodeHandler;
import app.ui.menu.TreeNode;
import app.ui.menu.TreeNodeRow;
import java.util.List;

/** Tree view in a lazy column: a row for each node, the children of an expanded node below it, indented by depth. */
public final class TreeList {
    private TreeList() {
    }

    public static void treeNodes(C.i scope, List nodes, int depth, NodeHandler onSelect, NodeHandler onToggle) {
        for (Object each : nodes) {
            TreeNode node = (TreeNode) each;
            scope.item(null, null, new Z.a_2(-1291412389, new TreeNodeRow(node, depth, onSelect, onToggle), true));
            if (node.expanded) {
                treeNodes(scope, node.children, depth + 1, onSelect, onToggle);
            }
        }
    }
}
