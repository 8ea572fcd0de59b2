package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.ServiceDispatcher;

/**
 * Suspension frame for ServiceDispatcher.swapRange. It stores only label and result,
 * so no locals survive a suspension.
 */
public final class InvokeWithContinuationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceDispatcher this$0;

    public InvokeWithContinuationContinuation(ServiceDispatcher serviceDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = serviceDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed frame, so swapRange continues at label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.swapRange(null, null, null, null, 0, null, null, this);
    }
}
