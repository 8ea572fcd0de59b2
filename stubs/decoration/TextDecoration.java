package decoration;

/** Stand-in for Jetpack Compose's TextDecoration under the name decoration.TextDecoration (not drawn). */
public final class TextDecoration {
    public static final TextDecoration LINE_THROUGH = new TextDecoration();

    private TextDecoration() {
    }
}
