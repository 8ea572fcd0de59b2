/*
 * Composes a LanguageSettingsItem's Settings again, using the changed value stored at
 * construction.
 */
package app.ui.scope;

import app.lang.settings.LanguageSettingsItem;

/** Restart lambda of LanguageSettingsItem.Settings (kind 1, the XML branch): composes it again. */
public final class ScopeLambda implements g7.e_2 {
    public final int changed;
    public final int kind;
    public final LanguageSettingsItem item;

    public ScopeLambda(int changed, int kind, LanguageSettingsItem item) {
        this.changed = changed;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // The value comes from the stored changed with its lowest bit set, passed through R.r_2.W,
        // not from changedArg.
        item.Settings((app.runtime.GroupComposer) composer, R.r_2.W(changed | 1));
        return S6.j_2.a;
    }
}
