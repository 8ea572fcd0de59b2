package app.filelist;

import android.content.Context;
import app.layout.ConstrainedBoxScope;
import java.util.List;

/** One item of a list frame: the frame's content for the item, in the frame's box scope. */
public final class FileListItemContent implements g7.g_2 {
    public final List items;
    public final ConstrainedBoxScope scope;
    public final Context context;
    public final ListConfig frame;
    public final Z.a_2 content;

    public FileListItemContent(List items, ConstrainedBoxScope scope, Context context, ListConfig frame, Z.a_2 content) {
        this.items = items;
        this.scope = scope;
        this.context = context;
        this.frame = frame;
        this.content = content;
    }

    @Override
    public Object s(Object itemScope, Object index, Object composer, Object changed) {
        return content.s(scope, items.get((Integer) index), composer, 0);
    }
}
