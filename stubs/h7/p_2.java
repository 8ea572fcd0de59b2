package h7;

/** Stands in for kotlin.jvm.internal.PropertyReference1Impl under its short name h7.p_2. */
public final class p_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public p_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
