package z0;

/** Stand-in for Jetpack Compose's ComposeUiNode under the short name z0.j_2; z is its Companion. */
public final class j_2 {
    public static final j_2 z = new j_2();
}
