/*
 * Span tied to one IndentRule that marks where that rule's region starts; equality and hashing use
 * only the rule, so two start spans for the same rule compare equal wherever they sit in the text.
 */
package app.indent;

import intrinsics.Intrinsics;

/**
 * Span marking the start of a region of an {@link IndentRule}.
 */
public final class IndentStartSpan extends IndentSpan {
    public final IndentRule rule;

    public IndentStartSpan(IndentRule rule) {
        this.rule = rule;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndentStartSpan)) {
            return false;
        }
        IndentStartSpan otherSpan = (IndentStartSpan) other;
        if (!Intrinsics.areEqual(rule, otherSpan.rule)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: both depend on the rule alone.
        return rule.hashCode();
    }

    @Override
    public final String toString() {
        return "IndentStartSpan(rule=" + rule + ")";
    }

    @Override
    public final IndentRule getRule() {
        return rule;
    }
}
