/*
 * Coroutine body that writes the search state's current query to shared preferences as a string.
 * invoke binds a new instance to the given continuation and runs its body at once, and the query
 * is read when the body runs.
 */
package app.settings;

import android.content.SharedPreferences;

import app.ui.menu.SearchState;

import X6.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SavePatternPreference extends Z6.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final SearchState $pattern;
    public final SharedPreferences $preferences;

    public SavePatternPreference(SharedPreferences sharedPreferences, SearchState searchState, Continuation continuation) {
        super(2, continuation);
        this.$preferences = sharedPreferences;
        this.$pattern = searchState;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new SavePatternPreference(this.$preferences, this.$pattern, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SavePatternPreference savePatternPreference = (SavePatternPreference) a((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = S6.Unit.INSTANCE;
        savePatternPreference.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure runs first, so a failed result passed in stops the body before any
        // preference is edited.
        toolbar.ToolbarButtonKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.$preferences.edit();
        // The query must be a String or null; any other type fails at this cast before anything is
        // written.
        edit.putString("com.daltalin.editor.find.key.pattern", (String) this.$pattern.getQuery());
        edit.apply();
        return S6.Unit.INSTANCE;
    }
}
