package app.dispatch;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.handler.SpanHandler;
import app.model.MarkCommand;

/**
 * RunHandlersPlainContinuation is the suspension frame for SpanIdHeap.runHandlersPlain. Unlike the
 * Noop frames, it stores a MarkCommand in L$3 alongside the rule state, key, Rule, handler, int
 * and Iterator.
 */
public final class RunHandlersPlainContinuation extends ContinuationImpl {
    public RuleState2 L$0;
    public String L$1;
    public Rule L$2;
    public MarkCommand L$3;
    public SpanHandler L$4;
    public Iterator L$5;
    public int I$0;
    public Object result;
    public int label;
    public final SpanIdHeap this$0;

    public RunHandlersPlainContinuation(SpanIdHeap spanIdHeap, Continuation continuation) {
        super(continuation);
        this.this$0 = spanIdHeap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed. Since the other arguments are null or 0,
        // runHandlersPlain must read its values from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runHandlersPlain(null, null, null, null, 0, null, this);
    }
}
