package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.ServiceDispatcher;

/**
 * Suspension frame for ServiceDispatcher.applyEdit. It stores only label and result, so no
 * locals survive a suspension.
 */
public final class CheckWithSourceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceDispatcher this$0;

    public CheckWithSourceContinuation(ServiceDispatcher serviceDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = serviceDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed frame, so applyEdit continues at label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyEdit(null, null, null, null, 0, null, this);
    }
}
