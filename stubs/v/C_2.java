package v;

/** Stands in for Jetpack Compose animation's ExitTransition under the short name v.C_2. */
public abstract class C_2 {
}
