/*
 * Models an immutable menu tree node made of content, a click action, a list of child nodes and an
 * expanded flag. copy$default builds modified copies, and mapNodes applies a node mapper such as
 * NodeMapper to a node and its direct children, rebuilding only that one level.
 */
package app.ui.menu;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode {
    public final g7.e_2 content;
    public final List children;
    public final boolean expanded;
    public final g7.a_2 onClick;

    /**
     * The children list is stored as given, not copied, so changes made to it later through
     * another reference are visible in this node and in its equals and hashCode.
     */
    public TreeNode(g7.e_2 contentLambda, g7.a_2 onClickAction, List childrenNodes, boolean isExpanded) {
        h7.j_2.f("children", childrenNodes);
        this.content = contentLambda;
        this.onClick = onClickAction;
        this.children = childrenNodes;
        this.expanded = isExpanded;
    }

    // Mask bit 4 keeps the node's children, bit 8 keeps its expanded flag
    public static TreeNode copy$default(TreeNode treeNode, ArrayList childrenNodes, boolean isExpanded, int mask) {
        // content and onClick always come from the original node. For mask 11, bit 4 is clear, so
        // the children come from the argument, and bit 8 is set, so expanded is kept. For mask 7
        // the reverse holds.
        List newChildren = childrenNodes;
        g7.e_2 contentLambda = treeNode.content;
        g7.a_2 onClickAction = treeNode.onClick;
        if ((mask & 4) != 0) {
            newChildren = treeNode.children;
        }
        boolean newExpanded = (mask & 8) != 0 ? treeNode.expanded : isExpanded;
        h7.j_2.f("content", contentLambda);
        h7.j_2.f("onClick", onClickAction);
        h7.j_2.f("children", newChildren);
        return new TreeNode(contentLambda, onClickAction, newChildren, newExpanded);
    }

    /**
     * The mapper is called once for this node and once for each direct child; grandchildren are
     * never passed to it, so a target that is nested deeper is left unchanged.
     */
    public final TreeNode mapNodes(g7.c_2 mapper) {
        TreeNode treeNode = (TreeNode) mapper.n(this);
        Iterable collection = (Iterable) this.children;
        // The list's initial capacity is the value that T6.r_2.q0 returns for the children.
        ArrayList list = new ArrayList<>(T6.r_2.q0(collection));
        for (Object child : collection) {
            list.add(mapper.n(child));
        }
        // Mask 11 puts the mapped child list on the mapped root while keeping that root's expanded
        // flag as the mapper set it.
        return copy$default(treeNode, list, false, 11);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreeNode)) {
            return false;
        }
        TreeNode treeNode = (TreeNode) other;
        if (!h7.j_2.a(this.content, treeNode.content)) {
            return false;
        }
        if (!h7.j_2.a(this.onClick, treeNode.onClick)) {
            return false;
        }
        if (!h7.j_2.a(this.children, treeNode.children)) {
            return false;
        }
        if (this.expanded != treeNode.expanded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // onClick and content are hashed directly, so a node with a null content or onClick throws
        // NullPointerException here; expanded adds 1231 for true and 1237 for false.
        return c3.t_2.h((this.onClick.hashCode() + (this.content.hashCode() * 31)) * 31, 31, this.children) + (this.expanded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TreeNode(content=");
        sb.append(this.content);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", expanded=");
        return r2.a_2.u(sb, this.expanded, ')');
    }
}
