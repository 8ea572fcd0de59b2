/*
 * Immutable record of where an IndentRule's start pattern matched, holding the rule and the start
 * and end offsets of the match. Equality and hashing cover all three fields, so markers for the
 * same rule at different positions stay distinct, while toString shows only the offsets, for
 * example Start[0, 5].
 */
package app.indent;

import intrinsics.Intrinsics;
import strings.StringBuilders;

/**
 * Start matched by an {@link IndentRule}.
 */
public final class StartMarker implements Marker {
    public final IndentRule rule;
    public final int start;
    public final int end;

    public StartMarker(IndentRule rule, int start, int end) {
        Intrinsics.checkNotNullParameter("rule", rule);
        this.rule = rule;
        this.start = start;
        this.end = end;
    }

    @Override
    public final int getStart() {
        return start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartMarker)) {
            return false;
        }
        StartMarker otherMarker = (StartMarker) other;
        if (!Intrinsics.areEqual(rule, otherMarker.rule)) {
            return false;
        }
        if (start != otherMarker.start) {
            return false;
        }
        return end == otherMarker.end;
    }

    @Override
    public final int getEnd() {
        return end;
    }

    @Override
    public final int hashCode() {
        // Folds rule, start and end with factor 31; for example rule hash 2, start 0 and end 5
        // give (2*31+0)*31+5 = 1927.
        return (rule.hashCode() * 31 + start) * 31 + end;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendIntAndClose(new StringBuilder("Start[").append(start).append(", "), end, ']');
    }
}
