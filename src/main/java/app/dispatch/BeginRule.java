/*
 * Identifies the begin step of a WhileRegion as a rule keyed by that region and a text pattern.
 * The display label "Begin[name]" is built once from the region's name and serves as both name and
 * string form.
 */
package app.dispatch;

import app.grammar.WhileRegion;
import app.matching.TextPattern;
import h7.Intrinsics;

public final class BeginRule extends Rule {
    public final String label;
    public final TextPattern pattern;

    public final WhileRegion parent;

    public BeginRule(WhileRegion whileRegion, TextPattern textPattern) {
        Intrinsics.f("parent", whileRegion);
        this.parent = whileRegion;
        this.pattern = textPattern;
        this.label = "Begin[" + whileRegion.name + ']';
    }

    @Override
    public final String getName() {
        return this.label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeginRule)) {
            return false;
        }
        BeginRule beginRule = (BeginRule) obj;
        // Equality compares only the parent region and the pattern; the label is never compared.
        if (!Intrinsics.areEqual(this.parent, beginRule.parent) || !Intrinsics.areEqual(this.pattern, beginRule.pattern)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash mixes the same two fields that equals compares, parent times 31 plus pattern,
        // so equal rules hash alike.
        return (this.parent.hashCode() * 31) + this.pattern.hashCode();
    }

    public final String toString() {
        return this.label;
    }
}
