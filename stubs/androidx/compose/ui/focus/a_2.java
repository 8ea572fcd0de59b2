package androidx.compose.ui.focus;

/** Stand-in for Jetpack Compose's FocusRequesterModifier on the Java side under the short name a_2: a(requester) ties the requester to the element's View. */
public final class a_2 {
    public static e0.Modifier a(i0.j_2 requester) {
        return new e0.Modifier() {
            @Override
            public void apply(android.view.View v) {
                requester.view = v;
            }
        };
    }
}
