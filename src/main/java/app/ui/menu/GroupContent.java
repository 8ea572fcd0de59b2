/*
 * Captures the arguments of one CollectionUtils.Group call so that g can replay it with the
 * composer it receives. The incoming changed value is unboxed and ignored. The stored $$changed is
 * passed on instead, with its lowest bit set, through R.r_2.W.
 */
package app.ui.menu;

import app.ui.common.CollectionUtils;

public final class GroupContent implements g7.e_2 {
    public final g7.f_2 $content;
    public final PathNodes $groupScope;
    public final int $index;
    public final int $size;
    public final g7.e_2 $title;
    public final int $$changed;

    /**
     * content is received as a Z.a_2 but stored as g7.f_2, and g casts it back to Z.a_2, so the
     * constructor's type guarantees that the cast succeeds.
     */
    public GroupContent(PathNodes groupScope, int index, g7.e_2 title, int size, Z.a_2 content, int changed) {
        this.$groupScope = groupScope;
        this.$index = index;
        this.$title = title;
        this.$size = size;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        R.q_2 composer = (R.q_2) composerObj;
        ((Number) changedObj).intValue();
        PathNodes groupScope = this.$groupScope;
        h7.j_2.f("$this_Group", groupScope);
        g7.f_2 content = this.$content;
        h7.j_2.f("$content", content);
        // For a stored $$changed of 4, the value passed to R.r_2.W is 5, and for 5 it stays 5.
        CollectionUtils.Group(groupScope, this.$index, this.$title, this.$size, (Z.a_2) content, composer, R.r_2.W(this.$$changed | 1));
        return S6.j_2.a;
    }
}
