/*
 * Coroutine body that saves the search query text to SharedPreferences under its pattern
 * preference key. a() makes a fresh copy bound to a new continuation, and g() runs it at once with
 * the unit value. The write goes through apply(), so it returns before the data reaches storage.
 */
package app.filebrowser.ui;

import app.ui.menu.SearchState;
import app.ui.toolbar.ToolbarButtonKt;

import android.content.SharedPreferences;

public final class SearchPatternSaver extends Z6.i implements g7.e_2 {
    public final SharedPreferences $preferences;
    public final SearchState $pattern;

    public SearchPatternSaver(SharedPreferences sharedPreferences, SearchState searchState, X6.d_2 continuation) {
        super(2, continuation);
        this.$preferences = sharedPreferences;
        this.$pattern = searchState;
    }

    @Override
    public final X6.d_2 a(X6.d_2 continuation, Object value) {
        return new SearchPatternSaver(this.$preferences, this.$pattern, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SearchPatternSaver saver = (SearchPatternSaver) a((X6.d_2) continuation, coroutineScope);
        kotlin.Unit unit = S6.j_2.a;
        saver.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object result) {
        ToolbarButtonKt.throwIfFailed(result);
        SharedPreferences.Editor editor = this.$preferences.edit();
        // getQuery() is cast to String, so the value stored is whatever text the query holds at
        // the moment this body runs.
        editor.putString("com.daltalin.util.filemanager.key.search_pattern", (String) this.$pattern.getQuery());
        editor.apply();
        return S6.j_2.a;
    }
}
