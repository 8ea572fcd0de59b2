package S0;

/** Stand-in for Jetpack Compose's TextAlign under the short name S0.i: its value (3 = Center); the stand-in does not align text. */
public final class i {
    public final int a;

    public i(int value) {
        a = value;
    }
}
