package app.filebrowser.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import java.io.File;
import java.util.List;

/** One bookmark of the bookmarks list: its path opens it (onSelect, then the list closes); Delete removes it (and its row). */
public final class BookmarkItemContent implements g7.g_2 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    public final Context context;
    public final SharedPreferences preferences;
    public final List bookmarks;

    public BookmarkItemContent(List items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismissRequest,
            Context context, SharedPreferences preferences, List bookmarks) {
        this.items = items;
        this.onSelect = onSelect;
        this.onDismissRequest = onDismissRequest;
        this.context = context;
        this.preferences = preferences;
        this.bookmarks = bookmarks;
    }

    @Override
    public Object s(Object itemScope, Object index, Object composerObject, Object changed) {
        R.q_2 composer = (R.q_2) composerObject;
        File file = (File) items.get((Integer) index);
        // Kept by the bookmark, not by its position: after a removal the next one does not take the removed one's flag.
        R.X_2 open = (R.X_2) composer.remember(file, (kotlin.jvm.functions.Function0) () -> R.r_2.N(Boolean.TRUE, null));
        if (!(Boolean) open.getValue()) {
            return S6.j_2.a;
        }
        LinearLayout row = composer.linear(LinearLayout.HORIZONTAL);
        composer.startNode(row);
        P.s0_2.button(composer, file.getPath(), (g7.a_2) () -> {
            onSelect.invoke(file);
            onDismissRequest.invoke();
            return S6.j_2.a;
        }, null);
        P.s0_2.button(composer, context.getString(2131886845), new BookmarkRemovalAction(file, open, bookmarks, preferences, 0), null);
        composer.endNode();
        return S6.j_2.a;
    }
}
