/*
 * Holds the arguments of one LanguageSettingsItem.Editor call so that the composer can run that
 * call again. g ignores the changed argument it is handed and passes the stored text, entries,
 * onAction and flags back to the item.
 */
package app.ui;

import app.lang.settings.LanguageSettingsItem;
import app.text.EditableText2;

import java.util.ArrayList;

/** Restart lambda of LanguageSettingsItem.Editor (kind 15, the only one made): composes it again. */
public final class ComposeActionWrapper implements g7.e_2 {
    public final LanguageSettingsItem item;
    public final EditableText2 text;
    public final ArrayList entries;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * These are the flags of the first call. g sets their lowest bit with changed | 1 before
     * handing them on, and leaves the other bits as given.
     */
    public final int changed;
    public final int kind;

    public ComposeActionWrapper(LanguageSettingsItem item, EditableText2 text, ArrayList entries, kotlin.jvm.functions.Function0 onAction,
            int changed, int kind) {
        this.item = item;
        this.text = text;
        this.entries = entries;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        item.Editor(text, entries, onAction, (app.runtime.GroupComposer) composer, R.r_2.W(changed | 1));
        return S6.j_2.a;
    }
}
