package ui;

import android.view.View;

import css.CssColorItem;

/** Content of a completion row (kind 11, the only one made: a CSS colour): a swatch of the colour. */
public final class ItemContent implements g7.e_2 {
    public final int kind;
    public final CssColorItem item;

    public ItemContent(int kind, CssColorItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object g(Object composerArg, Object changed) {
        R.q_2 composer = (R.q_2) composerArg;
        View swatch = new View(composer.getContext());
        swatch.setBackgroundColor(item.value);
        composer.emit(swatch);
        return S6.j_2.a;
    }
}
