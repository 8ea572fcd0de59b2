package s0;

/**
 * Stands in for kotlin.ResultKt under its short name s0.c_2: h0 is throwOnFailure. Compose code merged here too:
 * c = BackHandler (androidx.activity.compose), v = an overflow icon button (labelled by its content description)
 * that opens its menu content below it (widgets.MenuWidgets.iconMenu); i is the app's own FeedbackKt.ErrorMessageView
 * and hands on to it.
 */
public final class c_2 {
    private c_2() {
    }

    public static void h0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * BackHandler: while it stays in the composition it keeps a callback in the composing Activity's
     * OnBackPressedDispatcher (the Activity is an OnBackPressedDispatcherOwner), enabled as the latest composition says
     * and calling the latest onBack; the callback is removed when it leaves.
     */
    public static void c(boolean enabled, g7.a_2 onBack, R.q_2 composer, int changed, int defaults) {
        BackCallback callback = (BackCallback) composer.remember(null, () -> {
            BackCallback added = new BackCallback();
            ((androidx.activity.OnBackPressedDispatcherOwner) composer.getContext()).getOnBackPressedDispatcher()
                    .addCallback(added);
            return added;
        });
        callback.setEnabled(enabled);
        callback.onBack = onBack;
    }

    private static final class BackCallback extends androidx.activity.OnBackPressedCallback implements R.q_2.Forgettable {
        g7.a_2 onBack;

        BackCallback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            onBack.d();
        }

        @Override
        public void forgotten() {
            remove();
        }
    }

    public static void i(String message, Object modifier, g7.a_2 onRetry, R.q_2 composer, int changed, int defaults) {
        app.feedback.FeedbackKt.ErrorMessageView(message, onRetry);
    }

    public static void v(Object icon, String contentDescription, int width, Object menuContent, R.q_2 composer, int changed,
            int defaults) {
        widgets.MenuWidgets.iconMenu((o0.e_2) icon, contentDescription, width, (Z.a_2) menuContent, composer, changed, defaults);
    }
}
