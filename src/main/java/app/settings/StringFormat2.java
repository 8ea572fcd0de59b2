package app.settings;

import android.content.SharedPreferences;

/**
 * Composable reads of one shared preference: the value is kept in a remembered state that a change listener
 * updates, so a composition that read it is composed again when the preference is written.
 */
public final class StringFormat2 {
    private StringFormat2() {
    }

    public static Object intPreference(R.q_2 composer, String key, int defaultValue, R.q_2 same) {
        return preference(composer, key, defaultValue).getValue();
    }

    public static Object booleanPreference(R.q_2 composer, String key, boolean defaultValue, R.q_2 same) {
        return preference(composer, key, defaultValue).getValue();
    }

    /** The remembered state of the preference under key in the default preferences (an Integer or Boolean). */
    public static R.X_2 preference(R.q_2 composer, String key, Object defaultValue) {
        return preference(a.a_2.z(composer.getContext()), key, defaultValue, composer);
    }

    /**
     * The remembered state of the preference under key (the default while it is unset). A change listener writes it
     * while the caller stays composed: DisposableEffectCallback kind 0 registers it, and its result unregisters it.
     */
    public static R.X_2 preference(SharedPreferences preferences, String key, Object defaultValue, R.q_2 composer) {
        R.X_2 state = (R.X_2) composer.remember(key, () -> R.r_2.N(read(preferences, key, defaultValue), null));
        SharedPreferences.OnSharedPreferenceChangeListener listener = (changed, changedKey) -> {
            if (key.equals(changedKey)) {
                state.setValue(read(changed, key, defaultValue));
            }
        };
        androidx.compose.runtime.RuntimeKt.DisposableEffect(preferences, key,
                new app.ui.menu.DisposableEffectCallback(preferences, 0, listener));
        return state;
    }

    private static Object read(SharedPreferences preferences, String key, Object defaultValue) {
        Object value = preferences.getAll().get(key);
        return value != null ? value : defaultValue;
    }

    /** The message with the index after it (an outlined string concatenation). */
    public static String messageAt(int index, String message) {
        return message + index;
    }

    /** A cast whose result the callers do not use; it answers the value. */
    public static Object checkCast(Object value) {
        return value;
    }

    /** A hash step (outlined by the shrinker): (hash + list.hashCode()) * factor. */
    public static int combineList(int hash, int factor, java.util.List list) {
        return (hash + list.hashCode()) * factor;
    }

    /** A string resource read in its own replaceable group key (outlined group code). */
    public static String localizedString(R.q_2 composer, int key, int resId, R.q_2 same, boolean isNode) {
        composer.V(key);
        String text = composer.getContext().getString(resId);
        composer.t(isNode);
        return text;
    }
}
