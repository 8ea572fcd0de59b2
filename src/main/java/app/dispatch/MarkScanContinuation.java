/*
 * Keeps the locals of ComposeHelpers.invokeSuspendingStep between calls: collector, text, parent
 * span, rule state, runner and three ints. Resuming stores the value in result, sets the sign bit
 * of label, and re-enters that method with null and zero for every argument except this frame.
 */
package app.dispatch;

import app.regex.ComposeHelpers;

public final class MarkScanContinuation extends Z6.c_2 {
    public B7.i collector;
    public String text;
    public ParentSpan parent;
    public RuleState state;
    public TextQueryRunner runner;
    public int intSlot0;
    public int intSlot1;
    public int intSlot2;
    public Object result;
    public int label;

    public MarkScanContinuation(X6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.invokeSuspendingStep(null, null, null, 0, 0, 0, null, null, this);
    }
}
