package h7;

/** Stands in for kotlin.jvm.internal.Ref.IntRef under its short name h7.u_2: the value is field f. */
public final class u_2 {
    public int f;

    public u_2(int unused) {
    }
}
