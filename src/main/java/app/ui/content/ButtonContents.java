package app.ui.content;

import app.ui.menu.TreeNode;
import java.util.Collection;

/** A tree row button's content (kind 1): the expand or collapse arrow of a node with children. */
public final class ButtonContents implements g7.e_2, g7.f_2 {
    public final int kind;
    public final TreeNode node;

    public ButtonContents(int kind, TreeNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (!((Collection) node.children).isEmpty()) {
            String name = node.expanded ? "ExpandLess" : "ExpandMore";
            P.H0_2.b(new o0.e_2(name), name, null, 0L, (R.q_2) composer, 0, 12);
        }
        return S6.j_2.a;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
