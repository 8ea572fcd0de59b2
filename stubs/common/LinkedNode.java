package common;

/** Stands in for a library's singly linked list node (value, next), as a class path keeps its entries. */
public final class LinkedNode {
    public Object value;
    public LinkedNode next;
}
