package app.editor.action;

import app.collection.LinkedNode;
import app.text.TextRanges;
import java.util.HashMap;
import text.rendering.block.RendererList;

/**
 * A node of the span tree owned by a {@link TreeSpan}.
 *
 * Upon creation of this node, {@link #start} and {@link #end} are the invalid offsets -1. To set
 * them, use {@link #setRange}.
 *
 * See also: {@link LineSpan2}, {@link StyledSpan}
 */
public abstract class SpanNode extends LinkedNode {

    /** The owning tree span */
    public final TreeSpan owner;

    /** The parent of this current node */
    public SpanNode parent;

    /** The current and previous offsets of this node. */
    public int start, end, oldStart, oldEnd;

    /**
     * The nanosecond times at which this node was created, attached and had its range changed
     * (see {@link System#nanoTime}).
     */
    public final long creationTime;

    /**
     * attachTime is set on every attach; changeTime on every range change.
     */
    public long attachTime, changeTime;

    /** An arbitrary assortment of attributes associated with this node. */
    public final HashMap attributes;

    /** A collection of the children of this node. */
    public final RendererList<SpanNode> children;

    public SpanNode(TreeSpan owner) {
        this.owner = owner;
        // -1 means unset; getStart and getEnd throw until setRange runs.
        start = end = oldStart = oldEnd = -1;
        creationTime = System.nanoTime();
        attributes = new HashMap();
        children = new RendererList(this);
    }

    /** Invoked before the parent of this node changes. */
    public void beforeParentChange(SpanNode newParent) {}

    public void onParentChanged() {}

    public final int getStart() {
        int s = start;
        if (s == -1) throw new IllegalStateException("the starting point hasn't been set");
        return s;
    }

    public final int getEnd() {
        int e = end;
        if (e == -1) throw new IllegalStateException("the ending point hasn't been set");
        return e;
    }

    public abstract boolean isVisible();

    public abstract int getVisibleStart();

    public abstract int getVisibleEnd();

    public final void setParent(SpanNode parent) {
        // Moving a node takes two calls: setParent(null), then setParent(newParent).
        if (this.parent != null && parent != null)
            throw new IllegalStateException("Remove the node from its parent first");
        // Setting the same parent again fires no hooks or events.
        if (this.parent == parent) return;

        // Runs before the field changes, so the hook still sees the old parent.
        beforeParentChange(parent);

        SpanNode oldParent = this.parent;
        this.parent = parent;

        if (parent != null) {
            attachTime = System.nanoTime();
            // Listeners get the new parent on attach and the old parent on detach.
            for (NodeListener index : owner.instances) index.onNodeAdded(parent, this);
        } else {
            for (NodeListener index : owner.instances) index.onNodeRemoved(oldParent, this);
        }
        onParentChanged();
    }

    /**
     * Sets the range of this node after checking it against the owner's text, and notifies the
     * owner's listeners if it changed.
     */
    public final void setRange(int start, int end) {
        TreeSpan owner = this.owner;
        // Checked against the owner's current text before any field changes.
        TextRanges.requireValidRangeInText(start, end, owner.text);
        int s = this.start, e = this.end;
        // An unchanged range keeps its timestamp and fires no events.
        if (start == s && end == e) return;

        this.start = start;
        this.end = end;
        // The previous offsets stay available to listeners; they are -1 after the first setRange.
        oldStart = s;
        oldEnd = e;
        changeTime = System.nanoTime();
        // listeners are only told about changes once a range has been set before
        if (s == -1) return;
        for (NodeListener i : owner.instances) {
            i.onRangeChanged(this);
        }
    }

    public abstract void reindex();

    @Override
    public final boolean equals(Object other) {
        // Identity equality; hashCode is not overridden, so Object's identity hash stays
        // consistent.
        return this == other;
    }
}
