package e0;

/** Stand-in for Jetpack Compose's Alignment.Horizontal under the short name e0.e_2 (kept, not used for layout). */
public class e_2 implements Alignment {
    public final int gravity;

    public e_2(int gravity) {
        this.gravity = gravity;
    }
}
