package Z6;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name Z6.SuspendLambda, so kotlinx can
 * launch it: a(completion, value) is create with its arguments swapped.
 * Built on ContinuationImpl with the arity and suspend-function marker of SuspendLambda, whose own
 * Function<Object> javac will not mix with the raw function types the files implement.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, X6.Continuation<Object>, X6.d_2<Object> {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract X6.Continuation a(X6.Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return a(Adapters.continuation(completion, X6.Continuation.class), Adapters.scope(value));
    }
}
