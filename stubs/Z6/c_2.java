package Z6;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its short name Z6.c_2: v is invokeSuspend. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements X6.d_2<Object> {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object v(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return v(result);
    }
}
