/*
 * RunHandlersNoopContinuation is the suspension frame for SpanIdHeap.runHandlersNoop. It keeps the
 * rule state, key, Rule, MarkRequest, SpanHandler, an int and an Iterator across suspensions.
 */
package app.dispatch;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.handler.SpanHandler;
import app.model.MarkRequest;

public final class RunHandlersNoopContinuation extends ContinuationImpl {
    public RuleState2 L$0;
    public String L$1;
    public Rule L$2;
    public MarkRequest L$3;
    public SpanHandler L$4;
    public Iterator L$5;
    public int I$0;
    public Object result;
    public int label;
    public final SpanIdHeap this$0;

    public RunHandlersNoopContinuation(SpanIdHeap spanIdHeap, Continuation continuation) {
        super(continuation);
        this.this$0 = spanIdHeap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed. Since the other arguments are null or 0,
        // runHandlersNoop must read its values from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runHandlersNoop(null, null, null, null, 0, null, this);
    }
}
