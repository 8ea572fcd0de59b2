/*
 * Walks and edits the children list of a span node as a ListIterator. The field current holds the
 * element just before the cursor, and null means the cursor is before the head. next steps to the
 * head or to current.next, previous returns current and steps back, insert places elements after
 * current, and remove deletes whichever element next or previous returned last. Index queries and
 * set are unsupported.
 */
package app.editor.action;

import app.collection.LinkedNode;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import text.rendering.block.RendererList;

/** A list iterator over the children of a {@link SpanNode}. */
public final class NodeIterator implements ListIterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final RendererList list;

    /** The element iterated prior to the position of this iterator */
    public SpanNode current;

    public SpanNode lastReturned;

    public NodeIterator(SpanNode node) {
        list = node.children;
    }

    @Override public void add(Object element) {
        insert((SpanNode) element);
    }

    public void insert(SpanNode element) {
        // With no current element the cursor is at the front, so the new element becomes the head;
        // either way it ends up behind the cursor, so a following next returns the old successor.
        if (current == null) list.prepend(element);
        else list.insertAfter(current, element);
        current = element;
    }

    @Override
    public boolean hasNext() {
        RendererList l = list;
        return (current == null) ? !l.isEmpty() : current.next != null;
    }

    @Override
    @androidx.annotation.NonNull
    public SpanNode next() {
        SpanNode t =
                (current == null)
                        ? (SpanNode) list.head
                        : (SpanNode) current.next;
        if (t == null) throw new NoSuchElementException();
        current = t;
        return lastReturned = t;
    }

    @Override
    public boolean hasPrevious() {
        return current != null;
    }

    @Override
    public SpanNode previous() {
        SpanNode t = current;
        if (t == null) throw new NoSuchElementException();
        current = (SpanNode) t.prev;
        return lastReturned = t;
    }

    @Override
    public int nextIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int previousIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove() {
        SpanNode lastNext = lastReturned;
        if (lastNext == null) throw new IllegalStateException("next() or previous() must be called before calling this function");
        LinkedNode t = current;
        // After next, the removed node is current, so the cursor backs up to its predecessor;
        // after previous, current already points before it and stays.
        current = (t == lastNext) ? (SpanNode) t.prev : (SpanNode) t;
        list.remove(lastReturned);
        // Clearing lastReturned makes a second remove without a new next or previous throw
        // IllegalStateException.
        lastReturned = null;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
