/*
 * Holds one of three callbacks, picked by kind, together with two captured objects that n acts on.
 * Kind 0 registers the captured preference listener on the captured SharedPreferences. The default
 * kind attaches a new PreferenceListener to the captured text. Both return an A0.g0_2 built from
 * the same target and listener. Kind 1 calls d on its first object and returns S6.j_2.a even when
 * d fails.
 */
package app.ui.menu;

import android.content.SharedPreferences;

import editor.PreferenceListener;
import app.text.BatchEditable;
import app.text.SpannedText;

public final class DisposableEffectCallback implements g7.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments land out of order: obj becomes first, kind sits between, and obj2 becomes
     * second, so callers must pass the target before the kind.
     */
    public DisposableEffectCallback(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object n(Object p0) {
        switch (this.kind) {
            case 0: {
                h7.j_2.f("$this$DisposableEffect", (R.G_2) p0);
                SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = (SharedPreferences.OnSharedPreferenceChangeListener) this.second;
                sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
                // Kind 0 passes 7 as the middle argument and the default kind passes 16, each with
                // the listener it just attached as the last argument.
                return new A0.g0_2(sharedPreferences, 7, onSharedPreferenceChangeListener);
            }
            case 1: {
                // The Throwable argument is cast but never read; only first's d matters here.
                Throwable th = (Throwable) p0;
                try {
                    ((M7.j_2) this.first).d();
                    return S6.j_2.a;
                } catch (Throwable ignored) {
                    // Failures while disposing are ignored
                    return S6.j_2.a;
                }
            }
            default: {
                h7.j_2.f("$this$DisposableEffect", (R.G_2) p0);
                R.X_2 state = (R.X_2) this.second;
                SpannedText spannedText = (SpannedText) this.first;
                PreferenceListener preferenceListener = new PreferenceListener(spannedText, state);
                ((BatchEditable) spannedText).addListener(preferenceListener, 0);
                return new A0.g0_2(spannedText, 16, preferenceListener);
            }
        }
    }
}
