/*
 * Keeps the locals of ComposeHelpers.matchSuspending between calls: text, parent span, region, two
 * match spans, runner, one int and two object slots. Resuming stores the value in result, sets the
 * sign bit of label, and re-enters that method with null and zero for every argument except this
 * frame.
 */
package app.dispatch;

import app.grammar.Region;
import app.matching.MatchSpan;
import app.regex.ComposeHelpers;

public final class SpanContinuation extends Z6.c_2 {
    public Object objectSlot0;
    public String text;
    public ParentSpan parent;
    public Region region;
    public MatchSpan matchSpan;
    public MatchSpan matchSpan2;
    public Object objectSlot1;
    public TextQueryRunner runner;
    public int intSlot0;
    public Object result;
    public int label;

    public SpanContinuation(X6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.matchSuspending(null, null, null, 0, null, null, null, null, null, this);
    }
}
