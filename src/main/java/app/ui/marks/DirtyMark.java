/*
 * Builds a language's settings section from composer calls: settingsRow stacks a title over its
 * content, and languageSettings fills that content with an indent button and three switches. Each
 * setting is stored under a preference name that joins a per-language prefix, picked by the
 * provider's kind, with a fixed suffix. Each switch shows its stored boolean and hands changes to
 * an evaluator chosen by the same kind.
 */
package app.ui.marks;

import android.widget.LinearLayout;

import app.lang.settings.LanguageProvider;
import app.settings.StringFormat2;
import app.ui.menu.LayoutScope;

/**
 * A language's section of the settings screen: settingsRow shows the title over its content; languageSettings is
 * that content (ScreenLambda kinds 8 to 19): the indent size, which opens the indent prompt, and switches for tabs,
 * auto-delete indent and syntax highlighting, each written through the language's evaluator (kinds 1 to 3).
 */
public final class DirtyMark {
    private DirtyMark() {
    }

    public static void settingsRow(LayoutScope scope, String title, Object icon, Object summary, int order, Object content,
            R.q_2 composer, int changed, int defaults) {
        // startNode and endNode bracket the title and the content, so both land inside this
        // vertical layout.
        LinearLayout row = composer.linear(LinearLayout.VERTICAL);
        composer.startNode(row);
        P.f3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.content(content, scope);
        composer.endNode();
    }

    public static void languageSettings(LanguageProvider provider, R.X_2 showIndentPrompt, R.q_2 composer) {
        String key = preferenceKey(provider.kind);
        // The stored indent falls back to defaultIndent, so kind 4 gives 2 and kind 5 gives 4; the
        // number appears in the button's label after a colon.
        int indent = ((Number) StringFormat2.intPreference(composer, key + "indent", defaultIndent(provider.kind), composer)).intValue();
        android.content.Context context = composer.getContext();
        P.s0_2.button(composer, context.getString(2131886976) + ": " + indent, (g7.a_2) () -> {
            // The click only sets showIndentPrompt to true; it writes no preference itself.
            showIndentPrompt.setValue(Boolean.TRUE);
            return S6.j_2.a;
        }, null);
        toggle(provider, composer, 1, 2131886977, key + "use_tabs_for_indenting", false);
        toggle(provider, composer, 2, 2131886978, key + "auto_delete_indent", true);
        toggle(provider, composer, 3, 2131886979, key + "syntax_highlighting", true);
    }

    private static void toggle(LanguageProvider provider, R.q_2 composer, int evaluatorKind, int label, String key, boolean defaultValue) {
        // The switch shows the stored value, or defaultValue when nothing is stored. Its change
        // callback is the evaluator for evaluatorKind, which is 1 to 3 at the call sites.
        boolean checked = (Boolean) StringFormat2.booleanPreference(composer, key, defaultValue, composer);
        composer.V(key.hashCode());
        composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
        P.f3_2.b(composer.getContext().getString(label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        P.i0_2.a(checked, evaluator(provider, evaluatorKind), null, true, null, null, composer, 0);
        composer.endNode();
        composer.t(false);
    }

    /** The evaluator that writes the provider's language setting of the given kind (0 indent, 1 tabs, 2 auto-delete, 3 highlighting). */
    public static kotlin.jvm.functions.Function1 evaluator(LanguageProvider provider, int kind) {
        // The switch is on provider.kind, while kind is passed through to the evaluator. Provider
        // kinds 0 and 9, and any other unlisted value, fall to the XML evaluator.
        switch (provider.kind) {
            case 1: return new c.settings.CIndentEvaluator(provider, kind);
            case 2: return new cpp.settings.CppIndentEvaluator(provider, kind);
            case 3: return new css.settings.CssIndentEvaluator(provider, kind);
            case 4: return new editor.html.PreferenceSetter(provider, kind);
            case 5: return new app.lang.jvm.JavaIndentEvaluator(provider, kind);
            case 6: return new javascript.settings.IndentPreferenceHandler(provider, kind);
            case 7: return new app.lang.jvm.KotlinIndentEvaluator(provider, kind);
            case 8: return new lua.settings.LuaIndentEvaluator(provider, kind);
            case 10: return new python.settings.PythonIndentEvaluator(provider, kind);
            case 11: return new shell.settings.ShellIndentEvaluator(provider, kind);
            default: return new xml.settings.XmlIndentEvaluator(provider, kind);
        }
    }

    private static String preferenceKey(int kind) {
        String[] names = {"brainfuck", "c", "cpp", "css", "html", "java", "javascript", "kotlin", "lua", "text", "python", "shellscript"};
        // Kinds 0 to 11 index names, so kind 2 gives the prefix built from "cpp"; a negative or
        // larger kind gets the XML prefix instead.
        return kind >= 0 && kind < names.length ? "com.daltalin.lang." + names[kind] + ".pref." : "com.daltalin.xml.pref.";
    }

    private static int defaultIndent(int kind) {
        return kind == 3 || kind == 4 || kind == 8 || kind == 11 ? 2 : 4;
    }
}
