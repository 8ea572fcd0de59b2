package h7;

/** Stands in for kotlin.jvm.internal.Ref.BooleanRef under its short name h7.s_2: the value is field f. */
public final class s_2 {
    public boolean f;
}
