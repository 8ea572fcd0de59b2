package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.ServiceDispatcher;

/**
 * Suspension frame for ServiceDispatcher.moveRange. It stores only label and result, so no
 * locals survive a suspension.
 */
public final class CheckWithLimitsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceDispatcher this$0;

    public CheckWithLimitsContinuation(ServiceDispatcher serviceDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = serviceDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed frame, so moveRange continues at label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.moveRange(null, null, null, null, 0, 0, 0, this);
    }
}
