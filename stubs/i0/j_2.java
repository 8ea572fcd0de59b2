package i0;

/** Stand-in for Jetpack Compose's FocusRequester under the short name i0.j_2: holds the View it was tied to. */
public class j_2 {
    public android.view.View view;
}
