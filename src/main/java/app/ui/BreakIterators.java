/*
 * Composes a language settings item again: kind 5 calls DefaultSettings, and any other kind calls
 * Settings.
 */
package app.ui;

import app.lang.settings.LanguageSettingsItem;

/** Restart lambda of LanguageSettingsItem.Settings (kind 5: DefaultSettings): composes it again. */
public final class BreakIterators implements g7.e_2 {
    /**
     * Flags of the first call; g ignores its own second argument and reuses these.
     */
    public final int changed;
    public final int kind;
    public final LanguageSettingsItem item;

    public BreakIterators(int changed, int kind, LanguageSettingsItem item) {
        this.changed = changed;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        app.runtime.GroupComposer groupComposer = (app.runtime.GroupComposer) composer;
        if (kind == 5) {
            // The lowest bit is always set on top of the stored flags.
            item.DefaultSettings(groupComposer, R.r_2.W(changed | 1));
        } else {
            item.Settings(groupComposer, R.r_2.W(changed | 1));
        }
        return S6.j_2.a;
    }
}
