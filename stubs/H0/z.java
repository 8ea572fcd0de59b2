package H0;

/** Stand-in for Jetpack Compose's TextStyle under the short name H0.z (kept, not used: no theming). */
public class z {
}
