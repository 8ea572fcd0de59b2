/*
 * Per-text record that the undo manager attaches to a text as a span. It holds whether an edit is
 * being recorded, that edit's new range and the text it replaced, and a list of SpanChange
 * entries. recordSpan fills the list from the manager's span callbacks and filters changes while
 * recording; the manager later turns the list into actions and clears it.
 */
package app.editor.action;

import app.text.BatchEditable;
import java.util.ArrayList;

public final class EditSession extends TextSpan implements MarkerListener {
    public final int priority;
    public boolean recording;
    public int spanStart;
    public int spanEnd;
    public String replacement;
    public final ArrayList changes;

    public EditSession(BatchEditable text) {
        super();
        this.priority = 71;
        // -1 marks that no edit range has been captured yet; the undo manager overwrites both
        // fields at each text edit.
        this.spanStart = -1;
        this.spanEnd = -1;
        this.replacement = "";
        this.changes = new ArrayList();
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    public final void recordSpan(TextSpan span, int spanStart, int spanEnd, int spanFlags, int insertStart, int insertEnd, int insertFlags) {
        if (this.recording && insertStart != -1) {
            int i = this.spanStart;
            int i2 = this.spanEnd;
            // While recording, a change whose new range ends where the edit range starts, or
            // starts where it ends, is always kept, and so is one equal to the edit range.
            if (i2 != insertStart && insertEnd != i) {
                if (i > i2) {
                    throw new IllegalArgumentException(("the start " + i + " is greater than the end " + i2).toString());
                }
                if (insertStart > insertEnd) {
                    throw new IllegalArgumentException(("The start2 " + insertStart + " is greater than the end2 " + insertEnd).toString());
                }
                if (i != insertStart || i2 != insertEnd) {
                    boolean overlaps = insertStart <= i && i < insertEnd;
                    if (!overlaps) {
                        int i3 = i2 - 1;
                        if (i3 < i) {
                            i3 = i;
                        }
                        overlaps = insertStart <= i3 && i3 < insertEnd;
                    }
                    boolean touches = false;
                    if (overlaps) {
                        int i4 = insertEnd - 1;
                        if (i4 < insertStart) {
                            i4 = insertStart;
                        }
                        touches = (i <= insertStart && insertStart < i2) || (i <= i4 && i4 < i2);
                    }
                    // Other new ranges are dropped unless they overlap the edit range from both
                    // sides or one range strictly contains the other: with edit range 5 to 10, new
                    // range 0 to 3 is dropped and 6 to 8 is kept.
                    if (!touches && (i >= insertStart || insertEnd >= i2) && (insertStart >= i || i2 >= insertEnd)) {
                        return;
                    }
                }
            }
        }
        // Removals arrive with insertStart -1 and so always reach this line; note the new range is
        // passed before the old one.
        this.changes.add(new SpanChange(span, insertStart, insertEnd, insertFlags, spanStart, spanEnd, spanFlags));
    }
}
