/*
 * Stores the scope and flags of one drawIndentSettings call so that g can repeat it on the
 * composer it receives. g ignores its own changed argument and the stored kind.
 */
package app.ui;

import app.lang.settings.LanguageProvider;
import app.ui.menu.LayoutScope;

/** Restart lambda of LanguageProvider.drawIndentSettings (kinds 21 to 28 as the provider sets them): composes it again. */
public final class ProviderContentBlock implements g7.e_2 {
    public final LanguageProvider provider;
    public final LayoutScope scope;
    public final int changed;
    public final int kind;

    public ProviderContentBlock(LanguageProvider provider, LayoutScope scope, int changed, int kind) {
        this.provider = provider;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // changed | 1 sets the lowest bit of the stored flags, and the rest pass through as first
        // given.
        provider.drawIndentSettings(scope, (app.compose.runtime.Composer) composer, R.r_2.W(changed | 1));
        return S6.j_2.a;
    }
}
