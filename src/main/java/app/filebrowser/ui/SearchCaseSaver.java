/*
 * Coroutine body that saves the current case-sensitive switch to SharedPreferences under its
 * search preference key. a() makes a fresh copy with a new continuation, and g() runs that copy's
 * v() directly. The stored value is read again when the switch's state changes, which keeps the
 * setting across sessions.
 */
package app.filebrowser.ui;

import app.ui.toolbar.ToolbarButtonKt;

import android.content.SharedPreferences;

public final class SearchCaseSaver extends Z6.i implements g7.e_2 {
    public final SharedPreferences $preferences;
    public final R.X_2 $caseSensitive;

    public SearchCaseSaver(SharedPreferences sharedPreferences, R.X_2 caseSensitive, X6.d_2 continuation) {
        super(2, continuation);
        this.$preferences = sharedPreferences;
        this.$caseSensitive = caseSensitive;
    }

    @Override
    public final X6.d_2 a(X6.d_2 continuation, Object value) {
        return new SearchCaseSaver(this.$preferences, this.$caseSensitive, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SearchCaseSaver saver = (SearchCaseSaver) a((X6.d_2) continuation, coroutineScope);
        kotlin.Unit unit = S6.j_2.a;
        saver.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object result) {
        ToolbarButtonKt.throwIfFailed(result);
        SharedPreferences.Editor editor = this.$preferences.edit();
        // The state value is unboxed from Boolean, so a null value would throw here.
        editor.putBoolean("com.daltalin.util.filemanager.key.search_case_sensitive", (Boolean) this.$caseSensitive.getValue());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so v() does not wait on storage.
        editor.apply();
        return S6.j_2.a;
    }
}
