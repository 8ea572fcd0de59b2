/*
 * Attaches to exactly one text and keeps a bidi range in each line node's attributes in step with
 * tree events. Adding, changing or removing a line drops the stored range. Moving a line shifts
 * the range but keeps its length. Building the span reuses the text's first Void-typed TreeSpan
 * and LineSpan, or attaches new ones. Span and text events are passed straight to CollectionUtils.
 * Attaching it through onAttach, or to a different text, throws.
 */
package app.editor.action;

import app.ui.common.CollectionUtils;
import app.cursor.ActionRunner;
import java.util.Iterator;
import app.text.BatchEditable;
import app.text.BidiRange;

/**
 * Keeps per-node bidi ranges under the "com.daltalin.text.key.bidi" attribute; building one also makes
 * sure the text carries Void-typed tree and line spans.
 */
public final class BidiSpan extends TextSpan implements SpanEventListener, SpanChangeListener, MarkerListener, TreeListener {
    /**
     * Compared by reference in onSpanAttached; the span removes itself from any other text.
     */
    public final BatchEditable text;
    /**
     * Fixed at 7 and returned by getPriority.
     */
    public final int priority;
    public final Class<? extends Void> type;
    /**
     * The found or newly attached TreeSpan; the matching LineSpan is attached if needed but not
     * kept.
     */
    public final TreeSpan voidSpan;

    public BidiSpan(BatchEditable text) {
        h7.j_2.f("text", text);
        this.text = text;
        this.priority = 7;
        this.type = Void.class;
        // Reuse the Void-typed tree span of the text, or attach a new one
        Iterator<TreeSpan> it = this.text.getAllSpans(TreeSpan.class).iterator();
        TreeSpan treeSpan;
        while (true) {
            if (it.hasNext()) {
                TreeSpan next = it.next();
                if (h7.j_2.a(next.spanClass, Void.class)) {
                    treeSpan = next;
                    break;
                }
            } else {
                treeSpan = null;
                break;
            }
        }
        // The first match wins. A new span is attached only when none matched, with the same flags
        // value 64 used for the line span below.
        if (treeSpan == null) {
            treeSpan = new TreeSpan(this.text, Void.class);
            this.text.applySpanToAll(treeSpan, 64);
        }
        this.voidSpan = treeSpan;
        // Make sure a Void-typed line span is attached as well
        Iterator<LineSpan> it2 = this.text.getAllSpans(LineSpan.class).iterator();
        LineSpan lineSpan;
        while (true) {
            if (it2.hasNext()) {
                LineSpan next2 = it2.next();
                if (h7.j_2.a(next2.type, Void.class)) {
                    lineSpan = next2;
                    break;
                }
            } else {
                lineSpan = null;
                break;
            }
        }
        if (lineSpan == null) {
            this.text.applySpanToAll(new LineSpan(this.text, Void.class), 64);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity equality; hashCode stays the serial-based one from TextSpan, so the two agree.
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final void onAttach(BatchEditable batchEditable, int start, int end, int flags, boolean flag) {
        h7.j_2.f("text", batchEditable);
        // runWithoutChangeNotify is called first, then the method always throws, so no caller sees
        // a normal return.
        batchEditable.runWithoutChangeNotify(new ActionRunner(batchEditable, this, 7));
        throw new IllegalStateException("don't attach the span manually, use getInstance() to get an attached instance");
    }

    @Override
    public final void onSpanAttached(BatchEditable batchEditable, boolean flag) {
        h7.j_2.f("text", batchEditable);
        // Passes only for the exact text given to the constructor; on any other text the span
        // removes itself before throwing.
        if (this.text != batchEditable) {
            batchEditable.removeSpan(this);
            throw new IllegalStateException("A TreeSpan shouldn't be manually attached to a text");
        }
    }

    @Override
    public final void onSpanInserted(BatchEditable batchEditable, TextSpan textSpan, int start, int end, int flags, int newStart, int newEnd, int newFlags, boolean flag) {
        // Insert, remove, replace and text-change events are all handed to CollectionUtils without
        // extra work here.
        CollectionUtils.handleSpanInserted(batchEditable, textSpan);
    }

    @Override
    public final void onSpanRemoved(BatchEditable batchEditable, TextSpan textSpan, int start, int end, int flags, boolean flag) {
        CollectionUtils.handleSpanRemoved(batchEditable, textSpan);
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final Class<? extends Void> getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        return "Bidi";
    }

    @Override
    public final void onTextChanged(BatchEditable batchEditable, boolean flag) {
        CollectionUtils.handleTextChanged(batchEditable);
    }

    @Override
    public final void onSpanReplaced(BatchEditable batchEditable, TextSpan textSpan, int start, int end, int flags, boolean flag) {
        CollectionUtils.handleSpanReplaced(batchEditable, textSpan);
    }

    @Override
    public final void onLineAdded(LineSpan2 spanNode) {
        // Adding, changing and removing a line all drop the node's stored range in the same way.
        spanNode.attributes.remove("com.daltalin.text.key.bidi");
    }

    @Override
    public final void onLineMoved(LineSpan2 spanNode) {
        // Nodes with no stored range are ignored.
        BidiRange bidiRange = (BidiRange) spanNode.attributes.get("com.daltalin.text.key.bidi");
        if (bidiRange != null) {
            int start = spanNode.getStart();
            int end = spanNode.getEnd();
            // Example: a stored range of 10..15 (length 5) on a node now at 20..25 becomes 20..25.
            // The same object is changed in place, so every holder sees the new bounds. If the
            // node is now 20..27, it throws.
            if (end - start == bidiRange.end - bidiRange.start) {
                bidiRange.start = start;
                bidiRange.end = end;
                return;
            }
            throw new IllegalArgumentException("The length of the range can not be changed".toString());
        }
    }

    @Override
    public final void onLineChanged(LineSpan2 spanNode) {
        spanNode.attributes.remove("com.daltalin.text.key.bidi");
    }

    @Override
    public final void onLineRemoved(LineSpan2 spanNode) {
        spanNode.attributes.remove("com.daltalin.text.key.bidi");
    }
}
