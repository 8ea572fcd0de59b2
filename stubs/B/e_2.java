package B;

/** Stand-in for Jetpack Compose's Arrangement.spacedBy(space) under the short name B.e_2 (kept, not used for layout). */
public class e_2 extends b_2 {
    public final float space;

    public e_2(float space) {
        this.space = space;
    }
}
