package I;

/** Stand-in for Jetpack Compose's KeyboardOptions under the short name I.a0 (kept; no IME options here). */
public class a0 {
}
