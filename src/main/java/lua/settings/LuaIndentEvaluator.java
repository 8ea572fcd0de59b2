package lua.settings;

import app.lang.settings.IndentPrefWriter;
import app.lang.settings.LanguageProvider;

/** Writes one Lua setting chosen by kind (see IndentPrefWriter). */
public final class LuaIndentEvaluator extends IndentPrefWriter {
    public LuaIndentEvaluator(LanguageProvider owner, int kind) {
        super(owner, kind, "com.daltalin.lang.lua.pref.");
    }
}
