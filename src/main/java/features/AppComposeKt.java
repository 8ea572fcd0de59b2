package features;

/** App-level composable helpers of the shell. */
public final class AppComposeKt {
    private AppComposeKt() {
    }

    /** Whether the shell shows its exit button with a confirmation (the "confirm before exiting" setting). */
    public static boolean showSubscription(R.q_2 composer) {
        return preferences.AppPreferences.get(composer.getContext())
                .getBoolean("com.daltalin.core.pref.confirm_before_exiting_app", false);
    }
}
