package app.lang.settings;

import app.operations.BookmarkStore;

/**
 * Writes one language setting chosen by kind under the language's key prefix: 0 parses the indent text (a non-number
 * shows 2131886341 and answers false), 1 tabs, 2 auto-delete indent, anything else syntax highlighting.
 */
public abstract class IndentPrefWriter implements g7.c_2 {
    public final int kind;
    public final LanguageProvider owner;
    private final String prefix;

    protected IndentPrefWriter(LanguageProvider owner, int kind, String prefix) {
        this.kind = kind;
        this.owner = owner;
        this.prefix = prefix;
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
                editor.putInt(prefix + "indent", indent).apply();
                return true;
            }
            case 1:
                editor.putBoolean(prefix + "use_tabs_for_indenting", (Boolean) value).apply();
                return S6.j_2.a;
            case 2:
                editor.putBoolean(prefix + "auto_delete_indent", (Boolean) value).apply();
                return S6.j_2.a;
            default:
                editor.putBoolean(prefix + "syntax_highlighting", (Boolean) value).apply();
                return S6.j_2.a;
        }
    }
}
