package A0;

import android.content.SharedPreferences;

/**
 * Stand-in for a Compose UI DisposableEffectResult under the short name A0.g0_2, made as (target, kind, listener):
 * kind 7 unregisters a SharedPreferences change listener when the effect leaves; kind 16 (a text listener) drops
 * nothing, since the text's listener list has no removal.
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
        }
    }
}
