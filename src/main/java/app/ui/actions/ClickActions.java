package app.ui.actions;

import app.ui.menu.NodeHandler;
import app.ui.menu.TreeNode;

/** A tree row's button (kind 6): expands a collapsed node (onSelect), collapses an expanded one (onToggle). */
public final class ClickActions implements g7.a_2 {
    public final TreeNode node;
    public final NodeHandler onSelect;
    public final NodeHandler onToggle;
    public final int kind;

    public ClickActions(TreeNode node, NodeHandler onSelect, NodeHandler onToggle, int kind) {
        this.node = node;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object d() {
        if (node.expanded) {
            onToggle.n(node);
        } else {
            onSelect.n(node);
        }
        return S6.j_2.a;
    }
}
