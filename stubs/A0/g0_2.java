package A0;

import android.content.SharedPreferences;

/**
 * Stand-in for a Compose UI DisposableEffectResult under the short name A0.g0_2, made as (target, kind, listener):
 * kind 7 unregisters a SharedPreferences change listener when the effect leaves; kind 16 removes a text listener
 * (a span of the text) from it.
 */
public final class g0_2 implements androidx.compose.runtime.DisposableEffectResult {
    private final Object target;
    private final int kind;
    private final Object listener;

    public g0_2(Object target, int kind, Object listener) {
        this.target = target;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        if (kind == 7) {
            ((SharedPreferences) target).unregisterOnSharedPreferenceChangeListener(
                    (SharedPreferences.OnSharedPreferenceChangeListener) listener);
        } else if (kind == 16) {
            ((app.text.BatchEditable) target).removeSpan((app.editor.action.TextSpan) listener);
        }
    }
}
