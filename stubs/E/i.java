package E;

/** Stand-in for Jetpack Compose's LazyLayoutBeyondBoundsInfo.Interval under the short name E.i: a start, b end. */
public class i {
    public final int a;
    public final int b;

    public i(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
