package R;

/** Stand-in for Jetpack Compose's Applier under the name R.Applier (R.d_2 implements it). */
public interface Applier {
}
