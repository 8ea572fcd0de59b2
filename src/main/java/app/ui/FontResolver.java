/*
 * Keeps one LanguageSettingsItem call's argument and flags so that g can repeat that call on the
 * composer it receives. kind picks the method and fixes how argument is cast.
 */
package app.ui;

import app.index.SpanTypeBucket;
import app.lang.settings.LanguageSettingsItem;

/** Restart lambdas of LanguageSettingsItem by kind: 13 Bottom, 25 Content (argument: showBottom), 27 Item (argument: the outline entry). */
public final class FontResolver implements g7.e_2 {
    public final LanguageSettingsItem item;
    /**
     * This is a Function1 for kinds 13 and 25 and a SpanTypeBucket otherwise. An argument that
     * does not match kind fails its cast in g.
     */
    public final Object argument;
    public final int changed;
    public final int kind;

    public FontResolver(LanguageSettingsItem item, Object argument, int changed, int kind) {
        this.item = item;
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        app.runtime.GroupComposer groupComposer = (app.runtime.GroupComposer) composer;
        int flags = R.r_2.W(changed | 1);
        switch (kind) {
            case 13:
                item.Bottom((kotlin.jvm.functions.Function1) argument, groupComposer, flags);
                break;
            case 25:
                item.Content((kotlin.jvm.functions.Function1) argument, groupComposer, flags);
                break;
            // Any kind other than 13 or 25 lands here, not only 27, so Item is the fallback.
            default:
                item.Item((SpanTypeBucket) argument, groupComposer, flags);
                break;
        }
        return S6.j_2.a;
    }
}
