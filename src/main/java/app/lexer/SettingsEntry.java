package app.lexer;

import android.content.Context;

import app.ui.menu.GrammarLoader;

/**
 * The grammar of a language, made as (1, null, kind) with kind 1 Brainfuck to 12 XML in the languages' order,
 * plain text (which has none) left out; load reads it from the assets (off the main thread).
 */
public final class SettingsEntry {
    private static final String[] FILES = {"brainfuck.txt", "c.json", "cpp.json", "css.json", "html.json", "java.json",
            "javascript.json", "kotlin.json", "lua.json", "python.json", "shell.json", "xml.json"};
    public final int kind;

    public SettingsEntry(int arity, Object completion, int kind) {
        this.kind = kind;
    }

    public grammar.Grammar load(Context context) {
        return (grammar.Grammar) new GrammarLoader(FILES[Math.min(Math.max(kind, 1), FILES.length) - 1], context).d();
    }
}
