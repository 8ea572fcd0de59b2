package jvm;

/** Stands in for kotlin.jvm.internal.Lambda under the name jvm.ArityFunction. */
public abstract class ArityFunction extends kotlin.jvm.internal.Lambda {
    public ArityFunction(int arity) {
        super(arity);
    }
}
