/*
 * Stores the arguments of one OverflowMenuItem call on a StateBox receiver and makes that call
 * again when g gets a composer and an Integer.
 */
package app.ui.menu;

import app.ui.toolbar.ToolbarButtonKt;

public final class OverflowMenuItemLambda implements g7.e_2 {
    public final StateBox scope;
    public final g7.e_2 text;
    public final g7.a_2 onClick;
    public final e0.p_2 trailing;
    public final g7.e_2 leadingIcon;
    public final g7.e_2 trailingIcon;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Fields do not follow the parameter names: trailingIcon is stored in trailing and
     * contentPadding in trailingIcon. g passes them back in constructor order, so the positions
     * OverflowMenuItem sees are unchanged.
     */
    public OverflowMenuItemLambda(StateBox receiver, g7.e_2 text, g7.a_2 onClick, e0.p_2 trailingIcon, g7.e_2 leadingIcon, g7.e_2 contentPadding, boolean enabled, int changedBits, int defaultBits) {
        this.scope = receiver;
        this.text = text;
        this.onClick = onClick;
        this.trailing = trailingIcon;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = contentPadding;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        R.q_2 composer = (R.q_2) p1;
        ((Integer) p2).intValue();
        StateBox receiver = this.scope;
        h7.j_2.f("$this_OverflowMenuItem", receiver);
        g7.e_2 text = this.text;
        h7.j_2.f("$text", text);
        g7.a_2 action = this.onClick;
        h7.j_2.f("$onClick", action);
        // Only changedBits gets bit 0 set through R.r_2.W; defaultBits is passed as stored.
        ToolbarButtonKt.OverflowMenuItem(receiver, text, action, this.trailing, this.leadingIcon, this.trailingIcon, this.enabled, composer, R.r_2.W(this.changedBits | 1), this.defaultBits);
        return S6.j_2.a;
    }
}
