package B;

/** Stand-in for Jetpack Compose's PaddingValues under the short name B.S_2 (kept, not used for layout). */
public class S_2 {
}
