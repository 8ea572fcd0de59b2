package shell.settings;

import app.lang.settings.IndentPrefWriter;
import app.lang.settings.LanguageProvider;

/** Writes one shell script setting chosen by kind (see IndentPrefWriter). */
public final class ShellIndentEvaluator extends IndentPrefWriter {
    public ShellIndentEvaluator(LanguageProvider owner, int kind) {
        super(owner, kind, "com.daltalin.lang.shellscript.pref.");
    }
}
