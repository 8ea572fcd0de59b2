/*
 * Captures the arguments of one CollectionUtils.menuItem call and replays it from g with the
 * composer that g receives. The incoming changed value is unboxed but never used. The stored
 * $$changed goes through R.r_2.W with bit 1 forced on, and $$default is passed as given.
 */
package app.ui.menu;

import app.ui.common.CollectionUtils;

public final class ItemContent implements g7.e_2 {
    public final boolean $enabled;
    public final int $index;
    public final PathNodes $itemScope;
    public final g7.e_2 $leadingIcon;
    public final g7.a_2 $onClick;
    public final int $order;
    public final g7.e_2 $trailingIcon;
    public final int $$changed;
    public final int $$default;

    /**
     * leadingIcon and trailingIcon are not passed to h7.j_2.f in g; itemScope and onClick are.
     */
    public ItemContent(PathNodes itemScope, int index, g7.e_2 leadingIcon, g7.e_2 trailingIcon, int order, boolean enabled, g7.a_2 onClick, int changed, int defaults) {
        this.$itemScope = itemScope;
        this.$index = index;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$order = order;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        R.q_2 composer = (R.q_2) composerObj;
        ((Number) changedObj).intValue();
        PathNodes itemScope = this.$itemScope;
        h7.j_2.f("$this_Item", itemScope);
        g7.a_2 onClick = this.$onClick;
        h7.j_2.f("$onClick", onClick);
        // For example, a $$changed of 6 reaches R.r_2.W as 7; the order of arguments here must
        // match CollectionUtils.menuItem, with composer placed before the two ints.
        CollectionUtils.menuItem(itemScope, this.$index, this.$leadingIcon, this.$trailingIcon, this.$order, this.$enabled, onClick, composer, R.r_2.W(this.$$changed | 1), this.$$default);
        return S6.j_2.a;
    }
}
