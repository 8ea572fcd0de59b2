/*
 * Coroutine body that stores the current regex find option in shared preferences as a boolean.
 * invoke binds a fresh copy to the given continuation and runs it immediately, and the option is
 * read through find.FindDialogs.isRegex at that moment.
 */
package app.settings;

import android.content.SharedPreferences;

import X6.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SaveRegexPreference extends Z6.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final R.X_2 $regex;
    public final SharedPreferences $preferences;

    public SaveRegexPreference(SharedPreferences sharedPreferences, R.X_2 regex, Continuation continuation) {
        super(2, continuation);
        this.$preferences = sharedPreferences;
        this.$regex = regex;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new SaveRegexPreference(this.$preferences, this.$regex, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveRegexPreference saveRegexPreference = (SaveRegexPreference) a((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = S6.Unit.INSTANCE;
        saveRegexPreference.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is thrown here, before any preference is edited.
        toolbar.ToolbarButtonKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.$preferences.edit();
        edit.putBoolean("com.daltalin.editor.find.key.regex", find.FindDialogs.isRegex(this.$regex));
        // apply updates memory at once and persists in the background, so the write does not block
        // this body.
        edit.apply();
        return S6.Unit.INSTANCE;
    }
}
