/*
 * MarkingRegion is a Comparable stretch of text. It ties a ContinuationMark to an optional
 * ParentSpan, a level and start and end offsets. ResolveContinuation reads its mark and end when
 * it removes or trims the mark after an edit.
 */
package app.dispatch;

public final class MarkingRegion implements Comparable {
    public final ContinuationMark mark;
    public final ParentSpan parent;
    public final int level;
    public final int start;
    public final int end;

    /**
     * Only the mark passes through h7.j_2.f, and parent may be null.
     */
    public MarkingRegion(ContinuationMark continuationMark, ParentSpan rule, int i, int i2, int i3) {
        h7.j_2.f("mark", continuationMark);
        this.mark = continuationMark;
        this.parent = rule;
        this.level = i;
        this.start = i2;
        this.end = i3;
    }

    // Higher priority first, then by start offset
    @Override
    public final int compareTo(Object obj) {
        MarkingRegion markingRegion = (MarkingRegion) obj;
        h7.j_2.f("other", markingRegion);
        // Negating the result reverses the natural order of Priority. For example, if this mark's
        // priority compares below the other's, the result is positive and this region sorts after
        // the other. compareTo ignores parent, level and end, so two regions that differ only in
        // those compare as 0 while equals still tells them apart.
        int priority = this.mark.priority.compareTo(markingRegion.mark.priority);
        return priority != 0 ? -priority : h7.j_2.g(this.start, markingRegion.start);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkingRegion)) {
            return false;
        }
        MarkingRegion markingRegion = (MarkingRegion) other;
        if (!h7.j_2.a(this.mark, markingRegion.mark)) {
            return false;
        }
        if (!h7.j_2.a(this.parent, markingRegion.parent)) {
            return false;
        }
        if (this.level != markingRegion.level) {
            return false;
        }
        if (this.start != markingRegion.start) {
            return false;
        }
        return this.end == markingRegion.end;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mark.hashCode() * 31;
        ParentSpan rule = this.parent;
        // The hash follows the usual 31-multiplier chain in field order, with a null parent
        // counting as 0.
        return ((((((hashCode + (rule == null ? 0 : rule.hashCode())) * 31) + this.level) * 31) + this.start) * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "MarkingRegion(mark=" + this.mark + ", parent=" + this.parent + ", level=" + this.level + ", start=" + this.start + ", end=" + this.end + ')';
    }
}
