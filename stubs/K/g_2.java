package K;

/** Stand-in for Jetpack Compose's selection BoundaryFunction under the short name K.g_2: the packed range around an offset. */
public interface g_2 {
    long a(k_2 info, int offset);
}
