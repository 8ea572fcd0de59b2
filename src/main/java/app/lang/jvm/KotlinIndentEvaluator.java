package app.lang.jvm;

import app.lang.settings.IndentPrefWriter;
import app.lang.settings.LanguageProvider;

/** Writes one Kotlin setting chosen by kind (see IndentPrefWriter). */
public final class KotlinIndentEvaluator extends IndentPrefWriter {
    public KotlinIndentEvaluator(LanguageProvider owner, int kind) {
        super(owner, kind, "com.daltalin.lang.kotlin.pref.");
    }
}
