package B;

/** Stand-in for Jetpack Compose's Arrangement.Horizontal / Vertical under the short name B.b_2 (kept, not used for layout). */
public class b_2 {
}
