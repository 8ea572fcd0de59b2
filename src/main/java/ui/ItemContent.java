package ui;

import android.widget.TextView;

import css.CssColorItem;

/** Content of a completion row (kind 11, the only one made: a CSS colour): its name on a swatch of the colour. */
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
        TextView name = new TextView(composer.getContext());
        name.setText(item.name);
        name.setBackgroundColor(item.value);
        composer.emit(name);
        return S6.j_2.a;
    }
}
