package app.filelist;

import java.util.List;

/** The key of a lazy list's item (by index): keyOf of the item (kind 2: an item of a list frame). */
public final class ItemKeyProvider implements g7.c_2 {
    public final kotlin.jvm.functions.Function1 keyOf;
    public final List items;
    public final int kind;

    public ItemKeyProvider(kotlin.jvm.functions.Function1 keyOf, List items, int kind) {
        this.keyOf = keyOf;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object n(Object index) {
        return keyOf.invoke(items.get((Integer) index));
    }
}
