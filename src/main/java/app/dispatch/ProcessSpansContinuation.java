/*
 * ProcessSpansContinuation is the suspension frame for MarkingRunner.collectAndProcess. Its L$,
 * J$0 and Z$0 fields keep typed values across suspensions, including a Mutex and a MarkingSession.
 */
package app.dispatch;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.marking.MarkingRunner;

public final class ProcessSpansContinuation extends ContinuationImpl {
    public Object L$0;
    public Serializable L$1;
    public Object L$2;
    public g7.f_2 L$3;
    public MarkingSession L$4;
    public kotlinx.coroutines.sync.Mutex L$5;
    public long J$0;
    public boolean Z$0;
    public Object result;
    public int label;

    public ProcessSpansContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed. Every argument except the frame is
        // passed as null, 0L or false, so collectAndProcess must take its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return MarkingRunner.collectAndProcess(null, null, null, null, 0L, null, null, false, this);
    }
}
