/*
 * Keeps weakly held TrackedIndex positions valid across edits of one BatchEditable, to which it
 * attaches itself as a span when constructed. onTextEdited records the edit start, the replaced
 * length and the inserted length, and clears the active flag. The first later span insert, remove
 * or replace callback, or text-changed callback, that reports a true flag shifts every live index
 * once; onEditEnd does it if none did. The active flag stops any further shift for the same edit,
 * and onEditEnd resets the recorded range to -1.
 */
package app.editor.action;

import app.text.BatchEditable;
import app.text.EditableText2;
import app.text.TextIndex;
import app.text.TextRanges;
import app.ui.common.CollectionUtils;
import bidi.BidiResolver;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class IndexTracker extends TextSpan implements EditListener, SpanChangeListener, TreeListener, MarkerListener {
    public final BatchEditable text;
    public final ArrayList indices;
    public int rangeStart;
    public int rangeLength;
    public int rangeNewLength;
    public boolean active;

    /**
     * Fixed priority, lower than the 71 of EditSession and the 7 of UndoManager.
     */
    @Override
    public final int getPriority() {
        return -65465;
    }

    @Override
    public final void onEditBegin(EditableText2 editableText2) {
        BidiResolver.begin(editableText2);
    }

    @Override
    public final void onEditEnd(EditableText2 editableText2, int i, int i2, int i3) {
        // Fallback for edits after which no guarded callback applied the shift; active then stays
        // true until the next onTextEdited.
        if (!this.active) {
            int i4 = this.rangeNewLength;
            int i5 = this.rangeLength;
            // Delta, old end and new end: replacing 4 characters at 10 with 7 gives delta 3, old
            // end 14 and new end 17.
            int i6 = i4 - i5;
            int i7 = this.rangeStart;
            int i8 = i5 + i7;
            int i9 = i7 + i4;
            Iterator iterator = this.indices.iterator();
            while (iterator.hasNext()) {
                TrackedIndex trackedIndex = (TrackedIndex) ((WeakReference) iterator.next()).get();
                if (trackedIndex != null) {
                    int absolute = TextIndex.getAbsolute(trackedIndex.index);
                    int i10 = this.rangeStart;
                    // An index inside the replaced range, such as 12, moves to the new end 17,
                    // after the replacement.
                    if (i10 <= absolute && absolute < i8) {
                        absolute = i9;
                    } else if (TextIndex.getAbsolute(trackedIndex.index) >= i8) {
                        absolute = TextIndex.getAbsolute(trackedIndex.index) + i6;
                    } else {
                        // Indices before the edit start keep their value and are not rebuilt.
                        continue;
                    }
                    // The int packs an absolute offset with an affinity, so the new offset is
                    // written through TextIndex.copy from the old value rather than stored
                    // directly.
                    trackedIndex.index = TextIndex.copy(trackedIndex.index, absolute, null, 2);
                } else {
                    // The referent was collected, so its weak reference is pruned during the walk.
                    iterator.remove();
                }
            }
            this.active = true;
        }
        // Cleared even when a span callback already applied the shift.
        this.rangeStart = -1;
        this.rangeLength = -1;
        this.rangeNewLength = -1;
    }

    /**
     * i is the edit start, i2 the replaced length and i3 the inserted length; the shift code
     * derives the old end i+i2 and the new end i+i3 from them.
     */
    @Override
    public final void onTextEdited(EditableText2 editableText2, int i, int i2, int i3) {
        this.rangeStart = i;
        this.rangeLength = i2;
        this.rangeNewLength = i3;
        int i4 = i + i2;
        // Widens the edit to whole lines, from the start of the line holding i to the line end
        // offset at the old end.
        int lineStart = TextRanges.getLineStart(i, editableText2);
        int lineEndOffset = TextRanges.getLineEndOffset(i4, editableText2);
        // The branch depends on whether the widened range is nonempty, reaches past the old end
        // and ends right after a line break.
        if (lineStart >= lineEndOffset || i4 >= lineEndOffset || !TextRanges.isLineBreakAt(lineEndOffset - 1, editableText2)) {
            new n7.g_2(lineStart, lineEndOffset, 1);
        } else {
            n7.h_2.o(lineStart, lineEndOffset);
        }
        // Clearing active allows exactly one shift for this edit.
        this.active = false;
    }

    @Override
    public final void onSpanAttached(BatchEditable batchEditable, boolean z) {
        CollectionUtils.detachAll(batchEditable);
    }

    @Override
    public final void onSpanInserted(BatchEditable batchEditable, TextSpan textSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        // Acts only when the flag is true and this edit has not been shifted yet; the body is the
        // same shift as in onEditEnd.
        if (!z || this.active) {
            return;
        }
        int i7 = this.rangeNewLength;
        int i8 = this.rangeLength;
        int i9 = i7 - i8;
        int i10 = this.rangeStart;
        int i11 = i8 + i10;
        int i12 = i10 + i7;
        Iterator iterator = this.indices.iterator();
        while (iterator.hasNext()) {
            TrackedIndex trackedIndex = (TrackedIndex) ((WeakReference) iterator.next()).get();
            if (trackedIndex != null) {
                int absolute = TextIndex.getAbsolute(trackedIndex.index);
                int i13 = this.rangeStart;
                if (i13 <= absolute && absolute < i11) {
                    absolute = i12;
                } else if (TextIndex.getAbsolute(trackedIndex.index) >= i11) {
                    absolute = TextIndex.getAbsolute(trackedIndex.index) + i9;
                } else {
                    continue;
                }
                trackedIndex.index = TextIndex.copy(trackedIndex.index, absolute, null, 2);
            } else {
                iterator.remove();
            }
        }
        this.active = true;
    }

    @Override
    public final void onSpanRemoved(BatchEditable batchEditable, TextSpan textSpan, int i, int i2, int i3, boolean z) {
        // Same guarded one-time shift as onSpanInserted, triggered by a span removal.
        if (!z || this.active) {
            return;
        }
        int i4 = this.rangeNewLength;
        int i5 = this.rangeLength;
        int i6 = i4 - i5;
        int i7 = this.rangeStart;
        int i8 = i5 + i7;
        int i9 = i7 + i4;
        Iterator iterator = this.indices.iterator();
        while (iterator.hasNext()) {
            TrackedIndex trackedIndex = (TrackedIndex) ((WeakReference) iterator.next()).get();
            if (trackedIndex != null) {
                int absolute = TextIndex.getAbsolute(trackedIndex.index);
                int i10 = this.rangeStart;
                if (i10 <= absolute && absolute < i8) {
                    absolute = i9;
                } else if (TextIndex.getAbsolute(trackedIndex.index) >= i8) {
                    absolute = TextIndex.getAbsolute(trackedIndex.index) + i6;
                } else {
                    continue;
                }
                trackedIndex.index = TextIndex.copy(trackedIndex.index, absolute, null, 2);
            } else {
                iterator.remove();
            }
        }
        this.active = true;
    }

    @Override
    public final void onSpanReplaced(BatchEditable batchEditable, TextSpan textSpan, int i, int i2, int i3, boolean z) {
        // Same guarded one-time shift, triggered by a span replacement.
        if (!z || this.active) {
            return;
        }
        int i4 = this.rangeNewLength;
        int i5 = this.rangeLength;
        int i6 = i4 - i5;
        int i7 = this.rangeStart;
        int i8 = i5 + i7;
        int i9 = i7 + i4;
        Iterator iterator = this.indices.iterator();
        while (iterator.hasNext()) {
            TrackedIndex trackedIndex = (TrackedIndex) ((WeakReference) iterator.next()).get();
            if (trackedIndex != null) {
                int absolute = TextIndex.getAbsolute(trackedIndex.index);
                int i10 = this.rangeStart;
                if (i10 <= absolute && absolute < i8) {
                    absolute = i9;
                } else if (TextIndex.getAbsolute(trackedIndex.index) >= i8) {
                    absolute = TextIndex.getAbsolute(trackedIndex.index) + i6;
                } else {
                    continue;
                }
                trackedIndex.index = TextIndex.copy(trackedIndex.index, absolute, null, 2);
            } else {
                iterator.remove();
            }
        }
        this.active = true;
    }

    @Override
    public final void onTextChanged(BatchEditable batchEditable, boolean z) {
        // Same guarded one-time shift, triggered by a text change with a true flag.
        if (!z || this.active) {
            return;
        }
        int i = this.rangeNewLength;
        int i2 = this.rangeLength;
        int i3 = i - i2;
        int i4 = this.rangeStart;
        int i5 = i2 + i4;
        int i6 = i4 + i;
        Iterator iterator = this.indices.iterator();
        while (iterator.hasNext()) {
            TrackedIndex trackedIndex = (TrackedIndex) ((WeakReference) iterator.next()).get();
            if (trackedIndex != null) {
                int absolute = TextIndex.getAbsolute(trackedIndex.index);
                int i7 = this.rangeStart;
                if (i7 <= absolute && absolute < i5) {
                    absolute = i6;
                } else if (TextIndex.getAbsolute(trackedIndex.index) >= i5) {
                    absolute = TextIndex.getAbsolute(trackedIndex.index) + i3;
                } else {
                    continue;
                }
                trackedIndex.index = TextIndex.copy(trackedIndex.index, absolute, null, 2);
            } else {
                iterator.remove();
            }
        }
        this.active = true;
    }

    public IndexTracker(BatchEditable text) {
        super();
        this.text = text;
        this.indices = new ArrayList();
        // Registers itself as a span over the text with flag 0 before the range fields are set to
        // -1.
        text.applySpanToAll(this, 0);
        this.rangeStart = -1;
        this.rangeLength = -1;
        this.rangeNewLength = -1;
    }
}
