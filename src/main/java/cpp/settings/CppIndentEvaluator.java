package cpp.settings;

import app.lang.settings.IndentPrefWriter;
import app.lang.settings.LanguageProvider;

/** Writes one C++ setting chosen by kind (see IndentPrefWriter). */
public final class CppIndentEvaluator extends IndentPrefWriter {
    public CppIndentEvaluator(LanguageProvider owner, int kind) {
        super(owner, kind, "com.daltalin.lang.cpp.pref.");
    }
}
