package w;

/** Stands in for Jetpack Compose animation's Animations (one FloatAnimationSpec per vector index) under the short name
 * w.r_2. */
public interface r_2 {
    B_2 get(int index);
}
