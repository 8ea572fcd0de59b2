package app.items;

import java.util.List;

/** The content type of a lazy list's item (by index; kind 4 bookmarks, 7 items of a list frame): all items share one. */
public final class ListItemLambda implements g7.c_2 {
    public final int kind;
    public final List items;

    public ListItemLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object n(Object index) {
        return null;
    }
}
