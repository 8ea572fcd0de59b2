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

    /** The remembered state of the preference under key (an Integer or Boolean, as the default). */
    public static R.X_2 preference(R.q_2 composer, String key, Object defaultValue) {
        return ((PreferenceState) composer.remember(key, () -> new PreferenceState(composer.getContext(), key, defaultValue))).state;
    }

    static final class PreferenceState implements SharedPreferences.OnSharedPreferenceChangeListener {
        final SharedPreferences preferences;
        final String key;
        final Object defaultValue;
        final androidx.compose.runtime.SnapshotMutableStateImpl<Object> state;

        PreferenceState(android.content.Context context, String key, Object defaultValue) {
            this.preferences = a.a_2.z(context);
            this.key = key;
            this.defaultValue = defaultValue;
            this.state = new androidx.compose.runtime.SnapshotMutableStateImpl<>(read(), null);
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        Object read() {
            return defaultValue instanceof Integer ? (Object) preferences.getInt(key, (Integer) defaultValue)
                    : (Object) preferences.getBoolean(key, (Boolean) defaultValue);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
            if (key.equals(changedKey)) {
                state.setValue(read());
            }
        }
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
