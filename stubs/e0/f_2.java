package e0;

/** Stand-in for Jetpack Compose's Alignment.Vertical under the short name e0.f_2 (kept, not used for layout). */
public class f_2 implements Alignment {
    public final int gravity;

    public f_2(int gravity) {
        this.gravity = gravity;
    }
}
