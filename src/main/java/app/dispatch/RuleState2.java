/*
 * Mutable holder for a collector, a parent span, a start offset and a Priority. assign fills it
 * and clear resets it.
 */
package app.dispatch;

import h7.Intrinsics;

public final class RuleState2 {
    public B7.i collector;
    public ParentSpan rule;
    public int start;

    public Priority priority;

    public final void assign(B7.i collector, ParentSpan rule, int start, Priority priority) {
        Intrinsics.f("collector", collector);
        this.collector = collector;
        this.rule = rule;
        this.start = start;
        this.priority = priority;
    }

    /**
     * clear resets only collector and start (start to -1); rule and priority keep their last
     * values.
     */
    public final void clear() {
        this.collector = null;
        this.start = -1;
    }
}
