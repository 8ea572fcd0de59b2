/*
 * Captures the arguments of one UtilsKt.RemoteLoader call and replays it from g. The composer
 * argument of g is never cast or forwarded, so RemoteLoader receives only the five stored values.
 */
package app.ui.menu;

import app.ui.common.UtilsKt;

public final class LoaderContent implements g7.e_2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final int $index;
    public final String $label;
    public final g7.e_2 $loader;
    public final EntryStyle $style;

    /**
     * The constructor takes label, enabled, style, index and loader in the order RemoteLoader
     * needs them, followed by changed and defaults.
     */
    public LoaderContent(String label, boolean enabled, EntryStyle style, int index, g7.e_2 loader, int changed, int defaults) {
        this.$label = label;
        this.$enabled = enabled;
        this.$style = style;
        this.$index = index;
        this.$loader = loader;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        g7.e_2 loader = this.$loader;
        h7.j_2.f("$loader", loader);
        // The incoming changed value is ignored; the stored arguments are passed again.
        UtilsKt.RemoteLoader(this.$label, this.$enabled, this.$style, this.$index, loader);
        return S6.j_2.a;
    }
}
