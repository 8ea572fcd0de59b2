package app.editor.action;

import app.text.Span;
import app.text.SpanInfo;

/**
 * A node backed by the interval of a span in the text.
 *
 * When the interval is deleted and the node is detached from its parent, any children added to
 * it are dropped.
 *
 * The span backed by this node is the same span passed as `marker` to the constructor.
 *
 * See also: {@link RootSpan}, {@link LineSpan2}
 */
public final class StyledSpan extends SpanNode {

    /** The owner of the tree */
    public final TreeSpan document;

    public final TextSpan attribute;

    public final Span interval;

    public StyledSpan(TreeSpan document, TextSpan marker) {
        super(document);
        this.document = document;
        attribute = marker;

        // Bounds are read once here; the visible offsets later follow the live interval.
        interval = document.text.getSpanInfo(marker);
        var s = ((SpanInfo) interval).bounds;
        setRange(s.start, s.end);
    }

    @Override
    public boolean isVisible() {
        return !interval.isDeleted();
    }

    @Override
    public int getVisibleStart() {
        return interval.getStart();
    }

    @Override
    public int getVisibleEnd() {
        return interval.getEnd();
    }

    @Override
    public void beforeParentChange(SpanNode newParent) {
        // Children are dropped only when detaching a deleted interval. Detaching a live one keeps
        // them for reattachment.
        if (newParent == null && interval.isDeleted()) {
            this.children.clear();
        }
    }

    @Override
    public void onParentChanged() {
        TextSpan marker = attribute;
        if (parent != null) {
            // spanIds maps the marker's serial to this node while attached. The entry survives
            // detaching a live span and is removed only once the interval is deleted.
            document.spanIds.put(marker.getSerial(), this);
        } else if (interval.isDeleted()) {
            document.spanIds.remove(marker.getSerial());
        }
    }

    @Override
    public void reindex() {
        TreeSpan.updateTree(document, this);
    }

    @Override
    public String toString() {
        return "Span[" + attribute + ", " + getStart() + ", " + getEnd() + "]";
    }
}
