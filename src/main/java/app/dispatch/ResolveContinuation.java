/*
 * ResolveContinuation is a coroutine body that applies a list of Actions to the context's text in
 * one batch edit and queues a Mark for each new Action. When both useLow and createMarker are
 * true, it also runs the ActionSpans that ActionCollector keeps. Finally it removes the region's
 * ContinuationMark, or moves its start.
 */
package app.dispatch;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.edit.BatchEditRunnable;
import app.text.BatchEditable;
import app.text.SpanBounds;
import app.util.Cloneables;

public final class ResolveContinuation extends Z6.i implements Function2 {
    public final Function0 $block;
    public final boolean $createMarker;
    public final String $key;
    public final LinkedList $spans;
    public final MarkingRegion $state;
    public final boolean $useLow;
    public final MarkingContext $version;

    public ResolveContinuation(Function0 function0, String str, MarkingContext markingContext, LinkedList linkedList, MarkingRegion markingRegion, boolean z, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.$block = function0;
        this.$key = str;
        this.$version = markingContext;
        this.$spans = linkedList;
        this.$state = markingRegion;
        this.$createMarker = z;
        this.$useLow = z2;
    }

    /**
     * a builds a fresh instance with the same captured values bound to the new continuation, and
     * invoke runs that copy with Unit.
     */
    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        boolean z = this.$useLow;
        return new ResolveContinuation(this.$block, this.$key, this.$version, this.$spans, this.$state, this.$createMarker, z, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveContinuation) a((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        s0.c_2.h0(obj);
        // block runs before any text is read or changed.
        this.$block.invoke();
        ContinuationMark dirtyMark = this.$state.mark;
        Cloneables.reset();
        BatchEditable batchEditable = this.$version.text;
        final h7.u_2 intRef = new h7.u_2(0);
        // intRef starts at -1. If it is still -1 after the edit, the mark is not moved when
        // createMarker is false.
        intRef.f = -1;
        batchEditable.batchEdit(new ContentUpdate(this.$spans, batchEditable, intRef, 0));
        // Only Actions flagged isNew become Marks. Their bounds are read after the batch edit, so
        // the Marks reflect the edited text.
        for (Action action : (List<Action>) this.$spans) {
            if (action.isNew) {
                SpanBounds spanBounds = batchEditable.getSpanInfo(action.span);
                h7.j_2.c(spanBounds);
                MarkingContext markingContext = this.$version;
                markingContext.pending.add(new Mark(spanBounds, action.parent, action.level, action.priority, markingContext.timestamp));
            }
        }
        // The scan looks only for a HIGH DirtyMark other than this region's own mark, and z
        // records whether one exists. For example, a HighPriorityDirtyMark elsewhere in the text
        // makes z true.
        if (this.$useLow && this.$createMarker) {
            Iterator iterator = batchEditable.getAllSpans(DirtyMark.class).iterator();
            while (true) {
                if (iterator.hasNext()) {
                    DirtyMark dirtyMark2 = (DirtyMark) iterator.next();
                    if (dirtyMark2 != dirtyMark && dirtyMark2.getMarkPriority() == Priority.HIGH) {
                        z = true;
                        break;
                    }
                } else {
                    z = false;
                    break;
                }
            }
            // The ActionSpans pass through ActionCollector with the context and z, and the result
            // runs inside a single runInBatchEdit call.
            List items = p7.k_2.p(p7.k_2.k(batchEditable.getSpansOfType(ActionSpan.class), new ActionCollector(0, this.$version, z)));
            batchEditable.runInBatchEdit(new BatchEditRunnable(items, 4, batchEditable));
        }
        // The mark is removed when createMarker is true. Otherwise it moves to start at intRef.f,
        // but only when f was set and does not pass the region's end. For example, f=12 with
        // end=30 gives a span from 12 to 30 with flag 0, while f=35 leaves the mark as it was.
        if (this.$createMarker) {
            batchEditable.removeSpan(dirtyMark);
        } else {
            int i = intRef.f;
            if (i != -1) {
                int end = this.$state.end;
                if (i <= end) {
                    batchEditable.setSpan(dirtyMark, i, end, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
