package app.collection;

/**
 * An element of an intrusive doubly linked list (text.rendering.block.RendererList): it carries its
 * own links to its neighbours and the list it is in.
 */
public abstract class LinkedNode {
    public LinkedNode next;
    public LinkedNode prev;
    /** The list this node is in, or null. */
    public Object list;

    // Other names the callers read the links under.
    public final LinkedNode getNextSibling() {
        return next;
    }

    public final LinkedNode getPrevious() {
        return prev;
    }
}
