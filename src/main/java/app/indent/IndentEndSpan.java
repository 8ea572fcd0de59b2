/*
 * Span tied to one IndentRule that marks where that rule's region ends; equality and hashing use
 * only the rule, so two end spans for the same rule compare equal wherever they sit.
 */
package app.indent;

import intrinsics.Intrinsics;

/**
 * Span marking the end of a region of an {@link IndentRule}.
 */
public final class IndentEndSpan extends IndentSpan {
    public final IndentRule rule;

    public IndentEndSpan(IndentRule rule) {
        this.rule = rule;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndentEndSpan)) {
            return false;
        }
        IndentEndSpan otherSpan = (IndentEndSpan) other;
        if (!Intrinsics.areEqual(rule, otherSpan.rule)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: both depend on the rule alone.
        return rule.hashCode();
    }

    @Override
    public final String toString() {
        return "IndentEndSpan(rule=" + rule + ")";
    }

    @Override
    public final IndentRule getRule() {
        return rule;
    }
}
