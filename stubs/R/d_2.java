package R;

/** Stand-in for Jetpack Compose's UiApplier (Applier) under the short name R.d_2: the composer's applier. */
public class d_2 implements Applier {
}
