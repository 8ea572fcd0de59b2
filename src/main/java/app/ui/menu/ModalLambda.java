/*
 * Captures the arguments of a dialog-style call and replays them when g is invoked with a composer
 * and an Integer. The constructor used decides kind: the one taking the action first sets kind 0
 * and targets ToolbarActionButton, and the one taking the boolean first sets kind 1 and targets
 * ModalDialog. Both calls receive the same six values in the same order.
 */
package app.ui.menu;

import app.ui.toolbar.ToolbarButtonKt;

public final class ModalLambda implements g7.e_2 {
    public final int kind;
    public final g7.a_2 onDismissRequest;
    public final e0.p_2 properties;
    public final boolean dismissible;
    public final g7.f_2 content;
    public final int changedBits;

    public ModalLambda(boolean dismissible, g7.a_2 onDismissRequest, e0.p_2 properties, Z.a_2 contentFn, int changedBits) {
        this.kind = 1;
        this.dismissible = dismissible;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = contentFn;
        this.changedBits = changedBits;
    }

    /**
     * Fills the same fields as the other constructor; only the parameter order differs, and that
     * order is what tells the two targets apart.
     */
    public ModalLambda(g7.a_2 action, e0.p_2 properties, boolean dismissible, Z.a_2 content, int changedBits) {
        this.kind = 0;
        this.onDismissRequest = action;
        this.properties = properties;
        this.dismissible = dismissible;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                R.q_2 composer = (R.q_2) p1;
                ((Integer) p2).getClass();
                g7.a_2 action = this.onDismissRequest;
                h7.j_2.f("$action", action);
                g7.f_2 content = this.content;
                h7.j_2.f("$content", content);
                // In this kind onDismissRequest holds the button action; changedBits gets bit 0
                // set before R.r_2.W, so 4 becomes 5.
                ToolbarButtonKt.ToolbarActionButton(R.r_2.W(this.changedBits | 1), composer, (Z.a_2) content, this.properties, action, this.dismissible);
                return S6.j_2.a;
            }
            default: {
                R.q_2 composer = (R.q_2) p1;
                ((Integer) p2).getClass();
                g7.a_2 onDismissRequest = this.onDismissRequest;
                h7.j_2.f("$onDismissRequest", onDismissRequest);
                g7.f_2 content = this.content;
                h7.j_2.f("$content", content);
                app.ui.common.CollectionUtils.ModalDialog(R.r_2.W(this.changedBits | 1), composer, (Z.a_2) content, this.properties, onDismissRequest, this.dismissible);
                return S6.j_2.a;
            }
        }
    }
}
