package B;

/** Stand-in for Jetpack Compose's BoxWithConstraintsScope under the short name B.t_2: a maxHeight, b maxWidth (dp). */
public class t_2 {
    public float maxWidth, maxHeight;

    public float a() {
        return maxHeight;
    }

    public float b() {
        return maxWidth;
    }
}
