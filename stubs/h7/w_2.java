package h7;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef under its short name h7.w_2: the value is field f. */
public final class w_2 {
    public Object f;

    public w_2(int unused) {
    }
}
