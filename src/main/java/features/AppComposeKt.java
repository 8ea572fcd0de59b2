package features;

/** App-level composable helpers of the shell. */
public final class AppComposeKt {
    private AppComposeKt() {
    }

    /** Whether Back asks before the app closes (the "confirm before exiting" setting). */
    public static boolean showSubscription(R.q_2 composer) {
        return preferences.AppPreferences.get(composer.getContext())
                .getBoolean("com.daltalin.core.pref.confirm_before_exiting_app", false);
    }
}
