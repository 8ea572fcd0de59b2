package e0;

/** Stand-in for Jetpack Compose's Alignment.2D under the short name e0.g_2 (kept, not used for layout). */
public class g_2 implements Alignment {
    public final int gravity;

    public g_2(int gravity) {
        this.gravity = gravity;
    }
}
