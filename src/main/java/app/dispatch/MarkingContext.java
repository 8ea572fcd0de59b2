/*
 * MarkingContext holds the state of one marking pass over a BatchEditable: a key, the rule
 * registry, the spans array, a timestamp and a pending list of Marks. The constructor makes sure
 * the text carries a CounterSpan and keeps it as markerStore.
 */
package app.dispatch;

import java.util.ArrayList;

import app.editor.action.CounterSpan;
import app.text.BatchEditable;
import app.text.SpanEntry;

public final class MarkingContext {
    public long timestamp;
    public final Object key;
    public final BatchEditable text;
    public final RuleState registry;
    /**
     * ResolveContinuation adds one Mark here for each new Action, stamped with the timestamp
     * current at that moment.
     */
    public final ArrayList pending;
    public SpanEntry[] spans;
    public final CounterSpan markerStore;

    public MarkingContext(Long l, BatchEditable batchEditable, RuleState ruleState) {
        h7.j_2.f("text", batchEditable);
        h7.j_2.f("registry", ruleState);
        this.key = l;
        this.text = batchEditable;
        this.registry = ruleState;
        this.pending = new ArrayList<>();
        this.spans = new SpanEntry[0];
        int type = CounterSpan.TYPE;
        // Reuse the text's counter span, attaching a new one if none exists yet
        CounterSpan counterSpan = (CounterSpan) batchEditable.getFirstSpanOfType(CounterSpan.class);
        if (counterSpan == null) {
            counterSpan = new CounterSpan();
            // The new counter is applied with flag 0, so later contexts built on the same text
            // find it and share it.
            batchEditable.applySpanToAll(counterSpan, 0);
        }
        this.markerStore = counterSpan;
    }
}
