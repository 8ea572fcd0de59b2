/*
 * MarkingStart holds a text string, a modCount and a list of regions. Equality and hashing cover
 * all three, so two instances match only when the text, count and list all agree.
 */
package app.dispatch;

import java.util.List;

public final class MarkingStart {
    public final String text;
    public final int modCount;
    public final List regions;

    /**
     * Only text passes through h7.j_2.f. A null regions list is accepted here, but hashCode then
     * throws NullPointerException.
     */
    public MarkingStart(String text, int modCount, List regions) {
        h7.j_2.f("text", text);
        this.text = text;
        this.modCount = modCount;
        this.regions = regions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkingStart)) {
            return false;
        }
        MarkingStart markingStart = (MarkingStart) other;
        if (!h7.j_2.a(this.text, markingStart.text)) {
            return false;
        }
        if (this.modCount != markingStart.modCount) {
            return false;
        }
        return h7.j_2.a(this.regions, markingStart.regions);
    }

    @Override
    public final int hashCode() {
        // As an example, with a text hash of 7 and a modCount of 2, the steps are 7*31+2 = 219,
        // then 219*31 = 6789, and the result is 6789 plus the regions hash.
        return ((this.text.hashCode() * 31) + this.modCount) * 31 + this.regions.hashCode();
    }

    @Override
    public final String toString() {
        return "MarkingStart(text=" + this.text + ", modCount=" + this.modCount + ", regions=" + this.regions + ')';
    }
}
