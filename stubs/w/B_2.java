package w;

/** Stands in for Jetpack Compose animation's FloatAnimationSpec under the short name w.B_2. */
public interface B_2 {
}
