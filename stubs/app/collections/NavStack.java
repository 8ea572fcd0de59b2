package app.collections;

/** Stand-in for the navigation controller's back stack (a kotlin ArrayDeque): the top entry is the last. */
public class NavStack extends java.util.ArrayList<Object> {
    /** The top entry, or null when the stack is empty. */
    public Object peek() {
        return isEmpty() ? null : get(size() - 1);
    }

    /** The top entry (kotlin's last()): NoSuchElementException when the stack is empty. */
    public Object last() {
        return kotlin.collections.CollectionsKt.last(this);
    }
}
