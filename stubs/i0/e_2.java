package i0;

/** Stand-in for Jetpack Compose's FocusOwnerImpl under the short name i0.e_2: c the data the app reads from it. */
public class e_2 {
    public K.H_2 c;
}
