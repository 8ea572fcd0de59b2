/*
 * Holds the arguments of one ToolbarIconButton call so it can be made again: g receives a composer
 * and an Integer, then calls ToolbarIconButton with the stored values.
 */
package app.ui.menu;

import app.ui.toolbar.ToolbarButtonKt;

public final class IconLambda implements g7.e_2 {
    public final o0.e_2 imageVector;
    public final String contentDescription;
    public final float alpha;
    public final g7.f_2 content;
    public final int changedBits;
    public final int flags;

    public IconLambda(o0.e_2 imageVector, String contentDescription, float alpha, Z.a_2 content, int changedBits, int flags) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.alpha = alpha;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        R.q_2 composer = (R.q_2) p1;
        ((Integer) p2).getClass();
        o0.e_2 vec = this.imageVector;
        h7.j_2.f("$imageVector", vec);
        g7.f_2 lambda = this.content;
        h7.j_2.f("$content", lambda);
        // Bit 0 is forced on in the stored change bits before they pass through R.r_2.W, while
        // flags goes through unchanged.
        ToolbarButtonKt.ToolbarIconButton(vec, this.contentDescription, this.alpha, (Z.a_2) lambda, composer, R.r_2.W(this.changedBits | 1), this.flags);
        return S6.j_2.a;
    }
}
