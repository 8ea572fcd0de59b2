package h7;

/** Stands in for kotlin.jvm.internal.Lambda under the name h7.Lambda. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
