package c.settings;

import app.lang.settings.IndentPrefWriter;
import app.lang.settings.LanguageProvider;

/** Writes one C setting chosen by kind (see IndentPrefWriter). */
public final class CIndentEvaluator extends IndentPrefWriter {
    public CIndentEvaluator(LanguageProvider owner, int kind) {
        super(owner, kind, "com.daltalin.lang.c.pref.");
    }
}
