package k0;

/** Stand-in for Jetpack Compose's SolidColor brush under the short name k0.K_2. */
public class K_2 {
    public final long color;

    public K_2(long color) {
        this.color = color;
    }
}
