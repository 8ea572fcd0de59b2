package nav;

import android.content.Context;

/** Preference reads for composables: the composition's Context and a state that follows one preference. */
public final class NavHierarchy {
    private NavHierarchy() {
    }

    /** The Context of the composition (LocalContext). */
    public static Context currentContext(R.q_2 composer) {
        return composer.getContext();
    }

    /** A state holding the preference's value (or the default), updated when the preference is written. */
    public static runtime.State preferenceState(Context context, String key, Object defaultValue, R.q_2 composer, int changed) {
        return (runtime.State) S4.a_2.R(preferences.AppPreferences.get(context), key, defaultValue, composer, changed);
    }
}
