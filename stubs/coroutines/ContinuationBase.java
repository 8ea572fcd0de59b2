package coroutines;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name coroutines.ContinuationBase. */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements X6.d_2<Object> {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
