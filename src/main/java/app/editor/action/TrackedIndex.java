/*
 * Position in a tracked text, stored as an int that packs an absolute offset and an affinity read
 * through TextIndex. The owning IndexTracker rewrites index after each edit and holds these
 * objects only through weak references in its indices list, which detach edits.
 */
package app.editor.action;

import app.text.SpannedText;
import app.text.TextIndex;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class TrackedIndex {
    public final IndexTracker owner;
    public int index;

    public TrackedIndex(IndexTracker indexTracker, int i) {
        this.owner = indexTracker;
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }

    public final SpannedText getTrackedText() {
        return this.owner.text;
    }

    /**
     * Walks the owner's list, pruning cleared references along the way, and removes the first
     * reference to this object; entries after it are not examined.
     */
    public final void detach() {
        Iterator iterator = this.owner.indices.iterator();
        while (iterator.hasNext()) {
            TrackedIndex trackedIndex = (TrackedIndex) ((WeakReference) iterator.next()).get();
            if (trackedIndex == null) {
                iterator.remove();
            } else if (trackedIndex == this) {
                iterator.remove();
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        TrackedIndex trackedIndex = obj instanceof TrackedIndex ? (TrackedIndex) obj : null;
        if (trackedIndex == null) {
            return false;
        }
        // Equal when both point into the same text object and TextIndex.sameIndex accepts the two
        // packed values; the owning tracker instances may differ.
        return getTrackedText() == trackedIndex.getTrackedText() && TextIndex.sameIndex(getIndex(), trackedIndex.getIndex());
    }

    @Override
    public final int hashCode() {
        // Absolute offset times 31 plus the affinity ordinal, so offset 4 with the first affinity
        // hashes to 124.
        return TextIndex.getAffinity(getIndex()).ordinal() + (TextIndex.getAbsolute(getIndex()) * 31);
    }

    @Override
    public final String toString() {
        return "TrackedIndex[" + TextIndex.getAbsolute(getIndex()) + ", " + TextIndex.getAffinity(getIndex()) + "]";
    }
}
