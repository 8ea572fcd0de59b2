/*
 * Chains an owner's children through the nodes' own prev, next and list fields, so a node sits in
 * at most one list at a time. Each insertion goes through attach, which sets a renderer's parent
 * and counts the node, and then through prepend or insertAfter, which splice it in and hand span
 * nodes their parent. remove reverses each of these steps, and clear removes the head until the
 * list is empty.
 */
package text.rendering.block;

import app.collection.LinkedNode;
import app.editor.action.SpanNode;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An intrusive doubly linked list of nodes (span tree nodes or renderers), owned by the node whose
 * children it holds. A renderer added to a renderer's list gets that renderer as its parent; a span
 * node added to a span node's list is given it through setParent once linked (which tells the tree's
 * node listeners), and setParent(null) once unlinked.
 */
public final class RendererList<T extends LinkedNode> implements Iterable<T> {
    public final Object owner;
    public LinkedNode head;
    public LinkedNode tail;
    private int size;

    public RendererList(Object owner) {
        this.owner = owner;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * Throws before any link changes when the node is in any list, this one included, so adding a
     * node twice fails instead of breaking the chain.
     */
    private void attach(LinkedNode node) {
        if (node.list != null) throw new IllegalStateException("the node is in a list already");
        node.list = this;
        if (owner instanceof BaseRenderer && node instanceof BaseRenderer) {
            ((BaseRenderer) node).parent = (BaseRenderer) owner;
        }
        size++;
    }

    /**
     * An empty list has no tail, so its first node goes through prepend, which sets both head and
     * tail.
     */
    public void add(LinkedNode node) {
        if (tail == null) prepend(node);
        else insertAfter(tail, node);
    }

    public void prepend(LinkedNode node) {
        attach(node);
        node.prev = null;
        node.next = head;
        if (head != null) head.prev = node;
        head = node;
        // Only a node entering an empty list becomes the tail here; otherwise the old tail stays.
        if (tail == null) tail = node;
        adopted(node);
    }

    private void adopted(LinkedNode node) {
        if (owner instanceof SpanNode && node instanceof SpanNode) ((SpanNode) node).setParent((SpanNode) owner);
    }

    public void insertAfter(LinkedNode anchor, LinkedNode node) {
        attach(node);
        node.prev = anchor;
        node.next = anchor.next;
        // With no node after the anchor, the new node becomes the tail.
        if (anchor.next != null) anchor.next.prev = node;
        else tail = node;
        anchor.next = node;
        adopted(node);
    }

    public void insertBefore(LinkedNode anchor, LinkedNode node) {
        // With the anchor at the head, going through prepend keeps head pointing at the new first
        // node.
        if (anchor.prev == null) prepend(node);
        else insertAfter(anchor.prev, node);
    }

    public boolean remove(LinkedNode node) {
        // A node in another list or in none is left as it is, and false is returned.
        if (node.list != this) return false;
        if (node.prev != null) node.prev.next = node.next;
        else head = node.next;
        if (node.next != null) node.next.prev = node.prev;
        else tail = node.prev;
        node.prev = null;
        node.next = null;
        node.list = null;
        if (node instanceof BaseRenderer) ((BaseRenderer) node).parent = null;
        size--;
        // This runs after the node is fully unlinked and counted out, so it is no longer in the
        // list by then.
        if (node instanceof SpanNode) ((SpanNode) node).setParent(null);
        return true;
    }

    public void clear() {
        while (head != null) remove(head);
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private LinkedNode node = head;

            @Override
            public boolean hasNext() {
                return node != null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T next() {
                if (node == null) throw new NoSuchElementException();
                // The iterator moves on before returning the node, so the caller may remove that
                // node without cutting the iteration short.
                LinkedNode current = node;
                node = node.next;
                return (T) current;
            }
        };
    }
}
