package z0;

/** Stand-in for Jetpack Compose's ComposeUiNode under its own name; Companion is its companion. */
public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
}
