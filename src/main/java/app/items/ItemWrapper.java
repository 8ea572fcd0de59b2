package app.items;

/** Holds one item of a list; callers unwrap it through item. */
public final class ItemWrapper {
    public final Object item;

    public ItemWrapper(Object item) {
        this.item = item;
    }
}
