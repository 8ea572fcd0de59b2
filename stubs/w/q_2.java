package w;

/** Stands in for Jetpack Compose animation's AnimationVector under the short name w.q_2: a = get(index), b = size. */
public interface q_2 {
    float a(int index);

    int b();
}
