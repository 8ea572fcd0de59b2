package xml.settings;

import app.lang.settings.LanguageProvider;
import app.operations.BookmarkStore;

/**
 * Writes one XML setting chosen by kind: 0 parses the indent text (a non-number shows 2131886341 and answers
 * false), 1 tabs, 2 auto-delete indent, anything else syntax highlighting.
 */
public final class XmlIndentEvaluator implements g7.c_2 {
    public final int kind;
    public final LanguageProvider owner;

    public XmlIndentEvaluator(LanguageProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object n(Object value) {
        android.content.SharedPreferences.Editor editor = a.a_2.z(owner.context).edit();
        switch (kind) {
            case 0: {
                Integer indent = q7.q_2.C((String) value);
                if (indent == null) {
                    BookmarkStore.showMessage(owner.context, 2131886341);
                    return false;
                }
                editor.putInt("com.daltalin.xml.pref.indent", indent).apply();
                return true;
            }
            case 1:
                editor.putBoolean("com.daltalin.xml.pref.use_tabs_for_indenting", (Boolean) value).apply();
                return S6.j_2.a;
            case 2:
                editor.putBoolean("com.daltalin.xml.pref.auto_delete_indent", (Boolean) value).apply();
                return S6.j_2.a;
            default:
                editor.putBoolean("com.daltalin.xml.pref.syntax_highlighting", (Boolean) value).apply();
                return S6.j_2.a;
        }
    }
}
