package Z6;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its short name Z6.i, so kotlinx can launch it.
 * a(completion, value) is create with its arguments swapped, v is invokeSuspend and the g of g7.e_2 is invoke.
 * A subclass writes a and v either under these names or under the real ones (a with a kotlin Continuation,
 * invokeSuspend); each pair hands on to the other, so one of each must be written.
 * Built on ContinuationImpl with the arity and suspend-function marker of SuspendLambda, whose own
 * Function<Object> javac will not mix with the raw function types the files implement.
 */
public abstract class i extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, X6.d_2<Object> {
    private final int arity;

    public i(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public X6.d_2 a(X6.d_2 completion, Object value) {
        return Adapters.continuation(a((Continuation) completion, value), X6.d_2.class);
    }

    public Continuation a(Continuation completion, Object value) {
        return a(Adapters.continuation(completion, X6.d_2.class), value);
    }

    public Object v(Object result) {
        return invokeSuspend(result);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return v(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return a(Adapters.continuation(completion, X6.d_2.class), Adapters.scope(value));
    }

    /** invoke of the function type the subclass implements (g7.e_2), with kotlinx's scope and continuation. */
    public Object invoke(Object scope, Object completion) {
        return ((g7.e_2) this).g(Adapters.scope(scope), Adapters.continuation((Continuation<?>) completion, X6.d_2.class));
    }
}
