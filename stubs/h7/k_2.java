package h7;

/** Stands in for kotlin.jvm.internal.Lambda under its short name h7.k_2. */
public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
