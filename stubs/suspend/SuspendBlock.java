package suspend;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name suspend.SuspendBlock: the suspend-lambda
 * base coroutines.SuspendBlock, whose create (completion first, value second) gets the completion as a
 * coroutines.Continuation.
 */
public abstract class SuspendBlock extends coroutines.SuspendBlock {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(coroutines.Continuation completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create(Z6.Adapters.continuation(completion, coroutines.Continuation.class), value);
    }
}
