package I;

/** Stand-in for Jetpack Compose's KeyboardActionScope under the short name I.Y_2. */
public class Y_2 {
}
