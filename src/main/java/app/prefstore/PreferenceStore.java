package app.prefstore;

import app.settings.StringFormat2;

/** The preferences of the composition's context; intPref answers the state of an int preference. */
public final class PreferenceStore {
    public final R.q_2 composer;

    private PreferenceStore(R.q_2 composer) {
        this.composer = composer;
    }

    public static PreferenceStore current(R.q_2 composer) {
        return new PreferenceStore(composer);
    }

    public static R.X_2 intPref(PreferenceStore store, String key, int defaultValue, R.q_2 composer) {
        return StringFormat2.preference(composer, key, defaultValue);
    }
}
