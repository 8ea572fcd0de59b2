package i0;

/** Stand-in for Jetpack Compose's FocusTargetNode under the short name i0.n_2. */
public class n_2 extends e0.o_2 {
}
