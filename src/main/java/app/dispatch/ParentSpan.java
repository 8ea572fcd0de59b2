/*
 * Immutable node in a chain of active rules. Each node holds a rule, an int level and its
 * enclosing ParentSpan. ROOT starts a chain with no parent, RootRule and level 0.
 */
package app.dispatch;

import h7.Intrinsics;

public final class ParentSpan {
    public static final ParentSpan ROOT = new ParentSpan(null, RootRule.INSTANCE, 0);
    public final int level;
    public final Rule rule;

    public final ParentSpan parent;

    public ParentSpan(ParentSpan parentSpan, Rule rule2, int i) {
        Intrinsics.f("rule", rule2);
        this.parent = parentSpan;
        this.rule = rule2;
        this.level = i;
    }

    /**
     * Builds a new node with the given level but the same parent and rule, because the fields are
     * final and cannot be changed in place.
     */
    public static ParentSpan withLevel(ParentSpan parentSpan, int i) {
        return new ParentSpan(parentSpan.parent, parentSpan.rule, i);
    }

    public final Rule getRule() {
        return this.rule;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentSpan)) {
            return false;
        }
        ParentSpan parentSpan = (ParentSpan) obj;
        if (!Intrinsics.areEqual(this.parent, parentSpan.parent) || !Intrinsics.areEqual(this.rule, parentSpan.rule) || this.level != parentSpan.level) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ParentSpan parentSpan = this.parent;
        // The hash and equals walk the whole parent chain, so two spans are equal only if every
        // ancestor matches.
        return ((this.rule.hashCode() + ((parentSpan == null ? 0 : parentSpan.hashCode()) * 31)) * 31) + this.level;
    }

    public final String toString() {
        // The string form shows only the rule and level, not the ancestors.
        return "Parent[" + this.rule + ", " + this.level + ']';
    }
}
