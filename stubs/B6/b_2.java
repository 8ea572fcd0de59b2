package B6;

/** Stand-in for Jetpack Compose's VisualTransformation under the short name B6.b_2 (kept, not used: text shows as typed). */
public class b_2 {
}
