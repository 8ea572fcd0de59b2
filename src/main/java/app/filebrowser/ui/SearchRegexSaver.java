/*
 * Coroutine body that saves the regex switch to SharedPreferences under its regex preference key.
 * a() makes a fresh copy bound to a new continuation, and g() runs its v() at once. apply()
 * updates the in-memory preferences at once and writes to disk in the background.
 */
package app.filebrowser.ui;

import app.ui.toolbar.ToolbarButtonKt;

import android.content.SharedPreferences;

public final class SearchRegexSaver extends Z6.i implements g7.e_2 {
    public final SharedPreferences $preferences;
    public final R.X_2 $regex;

    public SearchRegexSaver(SharedPreferences sharedPreferences, R.X_2 regex, X6.d_2 continuation) {
        super(2, continuation);
        this.$preferences = sharedPreferences;
        this.$regex = regex;
    }

    @Override
    public final X6.d_2 a(X6.d_2 continuation, Object value) {
        return new SearchRegexSaver(this.$preferences, this.$regex, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SearchRegexSaver saver = (SearchRegexSaver) a((X6.d_2) continuation, coroutineScope);
        kotlin.Unit unit = S6.j_2.a;
        saver.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object result) {
        ToolbarButtonKt.throwIfFailed(result);
        SharedPreferences.Editor editor = this.$preferences.edit();
        // The state value is unboxed from Boolean, so it must hold a non-null value when this body
        // runs.
        editor.putBoolean("com.daltalin.util.filemanager.key.search_regex", (Boolean) this.$regex.getValue());
        editor.apply();
        return S6.j_2.a;
    }
}
