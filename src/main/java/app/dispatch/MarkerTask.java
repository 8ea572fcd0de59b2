/*
 * Carries out BaseRuleMarker's attach and detach work on one editable text, with the constructor's
 * argument order choosing the job. (text, marker) gives kind 0, which removes the marker's
 * ManagedSpan, and (marker, text) gives kind 1, which covers the text with a new ManagedSpan built
 * from the marker's fields. BaseRuleMarker runs both inside runWithoutChangeNotify.
 */
package app.dispatch;

import app.text.BatchEditable;

import java.util.Iterator;

public final class MarkerTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BatchEditable text;
    public final BaseRuleMarker marker;

    public MarkerTask(BatchEditable batchEditable, BaseRuleMarker baseRuleMarker) {
        this.kind = 0;
        this.text = batchEditable;
        this.marker = baseRuleMarker;
    }

    public MarkerTask(BaseRuleMarker baseRuleMarker, BatchEditable batchEditable) {
        this.kind = 1;
        this.marker = baseRuleMarker;
        this.text = batchEditable;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BatchEditable batchEditable = this.text;
        BaseRuleMarker baseRuleMarker = this.marker;
        kotlin.Unit unit = S6.Unit.a;
        switch (i) {
            case 0:
                h7.Intrinsics.f("$text", batchEditable);
                h7.Intrinsics.f("this$0", baseRuleMarker);
                // Scans the ManagedSpan spans for the first one whose marker is this exact
                // instance, by identity rather than equals; only that one is removed, and nothing
                // happens if none matches.
                Iterator it = batchEditable.getSpans(ManagedSpan.class).iterator();
                Object next;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (((ManagedSpan) next).marker != baseRuleMarker);
                ManagedSpan managedSpan = (ManagedSpan) next;
                if (managedSpan != null) {
                    batchEditable.removeSpan(managedSpan);
                }
                return unit;
            default:
                h7.Intrinsics.f("this$0", baseRuleMarker);
                h7.Intrinsics.f("$text", batchEditable);
                RuleState ruleState = baseRuleMarker.state;
                // The cast back to SpanIdHeap holds because BaseRuleMarker's constructor only
                // accepts a SpanIdHeap for this field.
                SpanIdHeap spanIdHeap = (SpanIdHeap) baseRuleMarker.spans;
                long j = baseRuleMarker.markerId;
                String tag = baseRuleMarker.tag;
                kotlinx.coroutines.sync.Mutex mutex = baseRuleMarker.mutex;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = baseRuleMarker.dispatcher;
                long delay = baseRuleMarker.delay;
                batchEditable.applySpanToAll(new ManagedSpan(j, baseRuleMarker, tag, mutex, dispatcher, batchEditable, ruleState, delay, spanIdHeap), 0);
                return unit;
        }
    }
}
