package app.ui.menu;

import app.ui.actions.ClickActions;
import app.ui.content.ButtonContents;
import java.util.Collection;

/**
 * Emits one tree node as a row. The whole row runs node.onClick when clicked, and depth adds an
 * indent before the node's controls. A button then follows, whose click action is a remembered
 * ClickActions built from the node and the two handlers and whose content is ButtonContents(1,
 * node). The node's own content comes last. The rendering code works through a fixed sequence of
 * composer calls whose order must be preserved.
 */
public final class TreeNodeRow implements g7.f_2 {
    public final int $depth;
    public final g7.c_2 $onSelect;
    public final g7.c_2 $onToggle;
    public final TreeNode $this_TreeNodeRow;

    /**
     * The handlers are typed NodeHandler here but stored as g7.c_2, which lets the later casts
     * back to NodeHandler succeed.
     */
    public TreeNodeRow(TreeNode treeNode, int depth, NodeHandler onSelect, NodeHandler onToggle) {
        this.$this_TreeNodeRow = treeNode;
        this.$depth = depth;
        this.$onSelect = onSelect;
        this.$onToggle = onToggle;
    }

    @Override
    public final Object f(Object scopeObj, Object composerObj, Object changedObj) {
        C.c_2 itemScope = (C.c_2) scopeObj;
        R.q_2 composer = (R.q_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        h7.j_2.f("$this$item", itemScope);
        // 0x11 equals 17, so changed 16 together with a composer.B() of true leads only to
        // composer.P(); changed 17 or 0 always emits the row.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            e0.m_2 modifier = e0.m_2.b;
            TreeNode node = this.$this_TreeNodeRow;
            // Clicking anywhere on the row runs node.onClick, which is separate from the
            // remembered ClickActions that the button uses.
            e0.p_2 clickableModifier = androidx.compose.foundation.a_2.e(modifier, node.onClick)
                    .g(androidx.compose.foundation.layout.c_2.a);
            float noWeight = 0.0F;
            e0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.i(clickableModifier, 0.0F, 5, 1);
            e0.f_2 verticalAlignment = e0.b_2.G;
            composer.V(693286680);
            x0.H_2 measurePolicy = B.Z_2.a(B.h_2.a, verticalAlignment, composer);
            composer.V(-1323940314);
            int compositeKeyHash = composer.P;
            R.i0_2 localMap = composer.p();
            z0.j_2.z.getClass();
            z0.n_2 nodeFactory = z0.i.b;
            Z.a_2 rowContent = x0.V_2.i(rowModifier);
            // If composer.a is not an R.d_2, R.r_2.I() is called, and if that call returns, throw
            // null raises a NullPointerException.
            if (!(composer.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            }
            composer.Y();
            // composer.O selects between composer.o with the node factory and composer.j0(); the
            // same flag forces the key hash to be written below.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            R.r_2.U(composer, z0.i.f, measurePolicy);
            R.r_2.U(composer, z0.i.e, localMap);
            z0.h_2 keyHashSetter = z0.i.i;
            // The key hash is written when composer.O is set or when composer.K() differs from
            // compositeKeyHash.
            if (composer.O || !h7.j_2.a(composer.K(), compositeKeyHash)) {
                r2.a_2.w(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            r2.a_2.x(0, rowContent, new R.y0_2(composer), composer, 2058660585);
            composer.V(-1384842189);
            int depth = this.$depth;
            // Indent the row by 40 per nesting level
            if (depth > 0) {
                // For example, depth 2 gives 80, while a depth of 0 or a negative depth adds no
                // leading element.
                t2.s_2.l(composer, androidx.compose.foundation.layout.c_2.l(modifier, (float) 40 * depth));
            }
            composer.t(false);
            // The second argument is 1.0F when the node has at least one child, and noWeight
            // (0.0F) for a leaf.
            e0.p_2 buttonModifier = com.google.android.gms.internal.play_billing.B_2.i(modifier,
                    !((Collection) node.children).isEmpty() ? 1.0F : noWeight);
            composer.V(-1384834604);
            boolean nodeChanged = composer.i(node);
            g7.c_2 onSelect = this.$onSelect;
            // Non-short-circuit | makes composer.i and both composer.g calls run on every pass,
            // even after an earlier call has returned true.
            boolean selectChanged = nodeChanged | composer.g(onSelect);
            g7.c_2 onToggle = this.$onToggle;
            boolean invalid = selectChanged | composer.g(onToggle);
            Object remembered = composer.K();
            // A fresh ClickActions replaces the remembered value when any check above is true or
            // when composer.K() returns R.l_2.a; otherwise the previous one is reused.
            if (invalid || remembered == R.l_2.a) {
                remembered = new ClickActions(node, (NodeHandler) onSelect, (NodeHandler) onToggle, 6);
                composer.g0(remembered);
            }
            g7.a_2 onClick = (g7.a_2) remembered;
            composer.t(false);
            P.s0_2.g(onClick, buttonModifier, false, null, null,
                    Z.f_2.b(composer, 23906531, new ButtonContents(1, node)), composer, 196608, 28);
            Integer zero = 0;
            // The node's content always receives 0 as its changed value, whatever changed this row
            // received.
            node.content.g(composer, zero);
            // These four composer.t calls come after every composer.V and r2.a_2.x call of the
            // setup above, so adding or removing a call on either side changes that sequence.
            composer.t(false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
        }
        return S6.j_2.a;
    }
}
