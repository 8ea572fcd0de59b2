/*
 * Range record whose start and end are fixed, while cursor starts at start and can be moved by
 * callers.
 */
package app.dispatch;

public final class LevelRange {
    public int cursor;
    public final int end;
    public final int start;

    public LevelRange(int i, int i2) {
        this.start = i;
        this.end = i2;
        // cursor begins equal to start, and toString reports it as index.
        this.cursor = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelRange)) {
            return false;
        }
        LevelRange levelRange = (LevelRange) obj;
        // cursor takes part in equality and in the hash, so the hash of a LevelRange changes
        // whenever cursor moves.
        if (this.start != levelRange.start || this.end != levelRange.end || this.cursor != levelRange.cursor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (((this.start * 31) + this.end) * 31) + this.cursor;
    }

    public final String toString() {
        return "Level(start=" + this.start + ", end=" + this.end + ", index=" + this.cursor + ')';
    }
}
