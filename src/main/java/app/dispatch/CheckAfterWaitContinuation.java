package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.ServiceDispatcher;
import app.handler.SpanHandler;
import app.model.MarkRequest;

/**
 * Suspension frame for ServiceDispatcher.replaceWithBounds. It keeps the dispatcher, target, key,
 * rule, request, handler and one int across suspensions.
 */
public final class CheckAfterWaitContinuation extends ContinuationImpl {
    public ServiceDispatcher L$0;
    public RuleState2 L$1;
    public String L$2;
    public Rule L$3;
    public MarkRequest L$4;
    public SpanHandler L$5;
    public int I$0;
    public Object result;
    public int label;
    public final ServiceDispatcher this$0;

    public CheckAfterWaitContinuation(ServiceDispatcher serviceDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = serviceDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed frame, so replaceWithBounds continues at label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.replaceWithBounds(null, null, null, null, 0, null, this);
    }
}
