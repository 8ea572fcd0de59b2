package suspending;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name suspending.SuspendLambda: the
 * suspend-lambda base coroutines.SuspendBlock, whose create (completion first, value second) gets the completion as
 * a continuation.Continuation and the value through Z6.Adapters.scope.
 */
public abstract class SuspendLambda extends coroutines.SuspendBlock {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract continuation.Continuation create(continuation.Continuation completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create(Z6.Adapters.continuation(completion, continuation.Continuation.class), Z6.Adapters.scope(value));
    }
}
