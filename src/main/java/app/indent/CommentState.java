/*
 * Value recording which comment part a line holds and the whitespace that precedes it on that
 * line; two states for lines of the same shape compare equal.
 */
package app.indent;

import intrinsics.Intrinsics;
import strings.StringBuilders;

public final class CommentState {
    public final CommentPart mode;
    public final String indent;

    public CommentState(CommentPart mode, String indent) {
        // Only indent is checked for null here; mode is stored as given.
        Intrinsics.checkNotNullParameter("indent", indent);
        this.mode = mode;
        this.indent = indent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentState)) {
            return false;
        }
        CommentState otherState = (CommentState) other;
        if (mode != otherState.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(indent, otherState.indent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds mode and then indent with factor 31, covering the same two fields that equals
        // compares.
        int result = mode.hashCode() * 31;
        return indent.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(
                new StringBuilder("State(mode=").append(mode).append(", indent="), indent, ')');
    }
}
