package E;

/** Stand-in for Jetpack Compose's LazyLayoutBeyondBoundsInfo.Interval under the short name E.i: a start, b end. */
public class i {
    public int a;
    public int b;
}
