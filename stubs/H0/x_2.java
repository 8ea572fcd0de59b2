package H0;

/** Stand-in for Jetpack Compose's TextLayoutResult under the short name H0.x_2: a bidi direction, f line, n packed word range at an offset. */
public interface x_2 {
    Object a(int offset);

    int f(int offset);

    long n(int offset);
}
