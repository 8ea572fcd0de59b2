package I;

/** Stand-in for Jetpack Compose's KeyboardActions under the short name I.Z_2 (kept; no IME actions here). */
public class Z_2 {
}
