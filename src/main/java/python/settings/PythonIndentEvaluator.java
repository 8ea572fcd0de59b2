package python.settings;

import app.lang.settings.IndentPrefWriter;
import app.lang.settings.LanguageProvider;

/** Writes one Python setting chosen by kind (see IndentPrefWriter). */
public final class PythonIndentEvaluator extends IndentPrefWriter {
    public PythonIndentEvaluator(LanguageProvider owner, int kind) {
        super(owner, kind, "com.daltalin.lang.python.pref.");
    }
}
