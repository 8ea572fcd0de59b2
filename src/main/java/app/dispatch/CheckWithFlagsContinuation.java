package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.ServiceDispatcher;

/**
 * Suspension frame for ServiceDispatcher.deleteRange. It stores only label and result between
 * suspensions.
 */
public final class CheckWithFlagsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceDispatcher this$0;

    public CheckWithFlagsContinuation(ServiceDispatcher serviceDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = serviceDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed frame, so deleteRange continues at label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteRange(null, null, null, 0, this);
    }
}
