package app.lang.jvm;

import app.lang.settings.IndentPrefWriter;
import app.lang.settings.LanguageProvider;

/** Writes one Java setting chosen by kind (see IndentPrefWriter). */
public final class JavaIndentEvaluator extends IndentPrefWriter {
    public JavaIndentEvaluator(LanguageProvider owner, int kind) {
        super(owner, kind, "com.daltalin.lang.java.pref.");
    }
}
