/*
 * Action is a value record that ties a TextSpan to its parent Rule, nesting level, start and end
 * offsets, flags, priority and a newness flag. Equality and hashing both cover all eight of these
 * fields.
 */
package app.dispatch;

import app.editor.action.TextSpan;

public final class Action {
    /**
     * span, parent and isNew are not final. Changing any of them after an Action is stored in a
     * hash-based collection changes its hash code.
     */
    public TextSpan span;
    public boolean isNew;
    public final int end;
    public final int flags;
    public final int level;
    public final int start;
    public final Priority priority;
    public Rule parent;

    /**
     * The four ints go, in order, to level, start, end and flags. span and priority pass through
     * h7.j_2.f before they are stored, but rule does not, and hashCode maps a null parent to 0.
     */
    public Action(TextSpan span, Rule rule, int i, int i2, int i3, int i4, Priority priority, boolean z) {
        h7.j_2.f("span", span);
        h7.j_2.f("priority", priority);
        this.span = span;
        this.parent = rule;
        this.level = i;
        this.start = i2;
        this.end = i3;
        this.flags = i4;
        this.priority = priority;
        this.isNew = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        Action action = (Action) obj;
        if (!h7.j_2.a(this.span, action.span)) {
            return false;
        }
        if (!h7.j_2.a(this.parent, action.parent)) {
            return false;
        }
        // priority is compared by identity with ==, not with equals.
        return this.level == action.level && this.start == action.start && this.end == action.end && this.flags == action.flags && this.priority == action.priority && this.isNew == action.isNew;
    }

    @Override
    public int hashCode() {
        int hashCode = this.span.hashCode() * 31;
        Rule rule = this.parent;
        // This is the usual 31-multiplier chain in field order. 1231 and 1237 are the values
        // Boolean.hashCode returns for true and false.
        return ((((((((((((hashCode + (rule == null ? 0 : rule.hashCode())) * 31) + this.level) * 31) + this.start) * 31) + this.end) * 31) + this.flags) * 31) + this.priority.hashCode()) * 31) + (this.isNew ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Action(span=" + this.span + ", parent=" + this.parent + ", level=" + this.level + ", start=" + this.start + ", end=" + this.end + ", flags=" + this.flags + ", priority=" + this.priority + ", new=" + this.isNew + ')';
    }
}
