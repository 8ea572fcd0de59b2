package v;

/** Stands in for Jetpack Compose animation's EnterTransition under the short name v.B_2. */
public abstract class B_2 {
}
