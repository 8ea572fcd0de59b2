package app.prefs;

import app.settings.StringFormat2;

/** Composable read of a boolean preference (see StringFormat2). */
public final class PreferenceStates {
    private PreferenceStates() {
    }

    public static Object booleanPref(R.q_2 composer, String key, boolean defaultValue, R.q_2 same) {
        return StringFormat2.booleanPreference(composer, key, defaultValue, same);
    }
}
