package app.dispatch;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * RunHandlersShortContinuation is the suspension frame for SpanIdHeap.runHandlersShort. It keeps
 * only the rule state, key, RootRule, Iterator and one int, and has no request or handler field.
 */
public final class RunHandlersShortContinuation extends ContinuationImpl {
    public RuleState2 L$0;
    public String L$1;
    public RootRule L$2;
    public Iterator L$3;
    public int I$0;
    public Object result;
    public int label;
    public final SpanIdHeap this$0;

    public RunHandlersShortContinuation(SpanIdHeap spanIdHeap, Continuation continuation) {
        super(continuation);
        this.this$0 = spanIdHeap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed. Since every other argument is null or 0,
        // runHandlersShort must read its values from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runHandlersShort(null, null, null, 0, this);
    }
}
