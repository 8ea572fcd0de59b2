package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name app.coroutines.CoroutineLambda: the same
 * suspend-lambda base as coroutines.SuspendBlock (create takes the completion first and the value second).
 */
public abstract class CoroutineLambda extends coroutines.SuspendBlock {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
