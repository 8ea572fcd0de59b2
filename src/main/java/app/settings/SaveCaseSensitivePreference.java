/*
 * Coroutine body that stores the current case-sensitive find option in shared preferences as a
 * boolean. invoke builds a fresh copy bound to the given continuation and runs its body straight
 * away, and the body reads the option through find.FindDialogs.isCaseSensitive when it runs.
 */
package app.settings;

import android.content.SharedPreferences;

import X6.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SaveCaseSensitivePreference extends Z6.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final R.X_2 $caseSensitive;
    public final SharedPreferences $preferences;

    public SaveCaseSensitivePreference(SharedPreferences sharedPreferences, R.X_2 caseSensitive, Continuation continuation) {
        super(2, continuation);
        this.$preferences = sharedPreferences;
        this.$caseSensitive = caseSensitive;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new SaveCaseSensitivePreference(this.$preferences, this.$caseSensitive, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveCaseSensitivePreference saveCaseSensitivePreference = (SaveCaseSensitivePreference) a((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = S6.Unit.INSTANCE;
        saveCaseSensitivePreference.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        toolbar.ToolbarButtonKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.$preferences.edit();
        edit.putBoolean("com.daltalin.editor.find.key.case_sensitive", find.FindDialogs.isCaseSensitive(this.$caseSensitive));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // this returns without waiting.
        edit.apply();
        return S6.Unit.INSTANCE;
    }
}
