package v;

/** Stands in for Jetpack Compose animation's AnimatedContentTransitionScope under the short name v.j_2: a = the
 * initial state, c = the target state. */
public interface j_2 {
    Object a();

    Object c();
}
