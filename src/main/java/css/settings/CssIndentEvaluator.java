package css.settings;

import app.lang.settings.IndentPrefWriter;
import app.lang.settings.LanguageProvider;

/** Writes one CSS setting chosen by kind (see IndentPrefWriter). */
public final class CssIndentEvaluator extends IndentPrefWriter {
    public CssIndentEvaluator(LanguageProvider owner, int kind) {
        super(owner, kind, "com.daltalin.lang.css.pref.");
    }
}
