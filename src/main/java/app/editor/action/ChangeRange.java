/*
 * Mutable pair of start and end offsets compared by value: equality and hashing depend only on
 * both fields, and toString prints them under the label Modification.
 */
package app.editor.action;

public final class ChangeRange {
    public int start;
    public int end;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeRange)) {
            return false;
        }
        ChangeRange changeRange = (ChangeRange) obj;
        return this.start == changeRange.start && this.end == changeRange.end;
    }

    @Override
    public final int hashCode() {
        // Start is weighted by 31 and end is added, so start 2 and end 5 hash to 67.
        return this.end + (this.start * 31);
    }

    @Override
    public final String toString() {
        return "Modification(start=" + this.start + ", end=" + this.end + ')';
    }
}
