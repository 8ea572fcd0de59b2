package suspending;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name suspending.SuspendLambda, so kotlinx
 * can launch it: create takes the completion first and the value second.
 * Built on ContinuationImpl with the arity and suspend-function marker of SuspendLambda, whose own
 * Function<Object> javac will not mix with the raw function types the files implement.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, continuation.Continuation<Object>, X6.d_2<Object> {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract continuation.Continuation create(continuation.Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create(Z6.Adapters.continuation(completion, continuation.Continuation.class), Z6.Adapters.scope(value));
    }
}
