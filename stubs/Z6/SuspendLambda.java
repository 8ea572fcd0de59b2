package Z6;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name Z6.SuspendLambda: the suspend-lambda base
 * coroutines.SuspendBlock, whose create (completion first, value second) is named a here and gets the completion as
 * an X6.Continuation and the value through Adapters.scope.
 */
public abstract class SuspendLambda extends coroutines.SuspendBlock {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract X6.Continuation a(X6.Continuation completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return a(Adapters.continuation(completion, X6.Continuation.class), Adapters.scope(value));
    }
}
