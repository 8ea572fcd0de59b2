package q0;

/** Stand-in for Jetpack Compose's PlatformHapticFeedback under the short name q0.b_2: a(type) performs it on the view it was made for. */
public class b_2 implements a_2 {
    private final android.view.View view;

    public b_2(android.view.View view) {
        this.view = view;
    }

    public void a(int type) {
        if (view != null) {
            view.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
        }
    }
}
