/*
 * Value record that pairs a DirtyMark with an int start and end, with field-wise equality, hashing
 * and a readable string form.
 */
package app.dispatch;

import h7.Intrinsics;

public final class DirtyMarkData {
    public final int end;
    public final DirtyMark mark;
    public final int start;

    /**
     * No order between start and end is checked; both ints are stored as given.
     */
    public DirtyMarkData(DirtyMark dirtyMark, int i, int i2) {
        Intrinsics.f("mark", dirtyMark);
        this.mark = dirtyMark;
        this.start = i;
        this.end = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirtyMarkData)) {
            return false;
        }
        DirtyMarkData dirtyMarkData = (DirtyMarkData) obj;
        if (!Intrinsics.areEqual(this.mark, dirtyMarkData.mark) || this.start != dirtyMarkData.start || this.end != dirtyMarkData.end) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds mark, start and end in field order with multiplier 31, matching the three
        // fields that equals compares.
        return (((this.mark.hashCode() * 31) + this.start) * 31) + this.end;
    }

    public final String toString() {
        return "DirtyMarkData(mark=" + this.mark + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
