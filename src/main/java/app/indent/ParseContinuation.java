/*
 * Frame for a suspended IndentRulesSpan.onNodeOpen. Its public fields hold that call's working
 * values across a suspension, label records the resume point, and invokeSuspend stores the
 * incoming result and re-enters onNodeOpen with this frame.
 */
package app.indent;

import app.dispatch.KeyedRule;
import app.dispatch.RuleState2;
import context.Continuation;
import coroutines.ContinuationBase;
import patterns.StateMatcher;

/**
 * Holds the fields kept while an IndentRulesSpan.onNodeOpen call is suspended, plus the span to resume.
 */
public final class ParseContinuation extends ContinuationBase {
    public Indenter indenter;

    public RuleState2 input;

    public KeyedRule pattern;

    public StateMatcher stateMatcher;

    public Object result;

    /**
     * Resume point of the suspended call; invokeSuspend sets its top bit before re-entering.
     */
    public int label;

    public final IndentRulesSpan parent;

    public ParseContinuation(IndentRulesSpan parent, Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits that hold the resume
        // point are unchanged.
        this.label |= Integer.MIN_VALUE;

        // Only this frame carries data into the re-entered call; every other argument is null or
        // zero.
        return parent.onNodeOpen(null, null, null, null, 0, null, this);
    }
}
