package app.ui.menu;

import app.ui.common.UtilsKt;

/**
 * Holds the arguments for a later UtilsKt.LoadingIndicator call.
 */
public final class DirectoryNode implements g7.e_2 {
    public final int $$changed;
    public final int $$default;
    public final int $index;
    public final String $label;
    public final EntryStyle $style;

    public DirectoryNode(String label, EntryStyle style, int index, int changed, int defaults) {
        this.$label = label;
        this.$style = style;
        this.$index = index;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // The changed argument is ignored; the stored arguments are passed again.
        UtilsKt.LoadingIndicator(this.$label, this.$style, this.$index);
        return S6.j_2.a;
    }
}
