/*
 * Builds the rows of a lazy column. It is used as a one-argument function that receives the
 * column's item scope. The constructor that is called fixes `kind`, and `kind` picks one of two
 * uses. With kind 0 it lists bookmarks whose rows can select a file, close the dialog and use
 * shared preferences. With kind 1 it lists file items inside a box-with-constraints scope. The
 * four `Object` fields hold different things in each use, so `invoke` casts them according to
 * `kind`.
 */
package app.filebrowser.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.FilterMapLambda;
import app.filelist.FileListItemContent;
import app.filelist.ItemKeyProvider;
import app.filelist.ListConfig;
import app.items.ListItemLambda;
import app.lang.Checks;
import app.layout.ConstrainedBoxScope;
import app.lazylist.LazyColumnContent;
import app.runtime.KeyedComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookmarkListContent implements Function1 {
    /**
     * Set to 1 by the list constructor and 0 by the bookmark constructor. Any value other than 0
     * takes the file-list branch.
     */
    public final int kind;
    public final List items;
    /**
     * Holds the constraints scope for kind 1 and the `onSelect` callback for kind 0.
     */
    public final Object scope;
    public final Context context;
    /**
     * Holds the `ListConfig` for kind 1 and the `onDismissRequest` callback for kind 0.
     */
    public final Object action;
    /**
     * Holds the row content lambda for kind 1 and the `SharedPreferences` for kind 0.
     */
    public final Object preferences;

    public BookmarkListContent(List list, ConstrainedBoxScope this_BoxWithConstraintsScope, Context context, ListConfig config, KeyedComposableLambda contentLambda) {
        this.kind = 1;
        this.items = list;
        this.scope = this_BoxWithConstraintsScope;
        this.context = context;
        this.action = config;
        this.preferences = contentLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        LazyColumnContent LazyColumn = (LazyColumnContent) obj;
        switch (kind) {
            case 0: {
                List list = this.items;
                // The null checks run before any row is registered, so a null capture throws and
                // adds no rows.
                Checks.checkNotNullParameter("$bookmarks", list);
                Function1 onSelect = (Function1) this.scope;
                Checks.checkNotNullParameter("$onSelect", onSelect);
                Function0 onDismissRequest = (Function0) this.action;
                Checks.checkNotNullParameter("$onDismissRequest", onDismissRequest);
                Context context = this.context;
                Checks.checkNotNullParameter("$context", context);
                SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
                Checks.checkNotNullParameter("$preferences", sharedPreferences);
                Checks.checkNotNullParameter("$this$LazyColumn", LazyColumn);
                int size = list.size();
                ListItemLambda itemType = new ListItemLambda(4, list);
                BookmarkItemContent itemContent = new BookmarkItemContent(list, onSelect, onDismissRequest, context, sharedPreferences, list);
                // This branch passes no key provider, unlike the file-list branch. Both branches
                // wrap their row content with the same numeric group key and the flag `true`.
                LazyColumn.items(size, null, itemType, new KeyedComposableLambda(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            default: {
                List list = this.items;
                Checks.checkNotNullParameter("$items", list);
                ConstrainedBoxScope boxScope = (ConstrainedBoxScope) this.scope;
                Checks.checkNotNullParameter("$this_BoxWithConstraints", boxScope);
                Checks.checkNotNullParameter("$context", this.context);
                ListConfig listConfig = (ListConfig) this.action;
                Checks.checkNotNullParameter("$frame", listConfig);
                KeyedComposableLambda contentLambda = (KeyedComposableLambda) this.preferences;
                Checks.checkNotNullParameter("$content", contentLambda);
                Checks.checkNotNullParameter("$this$LazyColumn", LazyColumn);
                // Row keys come from an `ItemKeyProvider` built over the same list. The row type
                // comes from a separate `ListItemLambda`, so keys and types are computed
                // independently per index.
                FilterMapLambda filterMapLambda = new FilterMapLambda(19);
                LazyColumn.items(list.size(), new ItemKeyProvider(filterMapLambda, list, 2), new ListItemLambda(7, list), new KeyedComposableLambda(-632812321, new FileListItemContent(list, boxScope, this.context, listConfig, contentLambda), true));
                return Unit.INSTANCE;
            }
        }
    }

    public BookmarkListContent(List list, Function1 onSelect, Function0 onDismissRequest, Context context, SharedPreferences sharedPreferences) {
        this.kind = 0;
        this.items = list;
        this.scope = onSelect;
        this.action = onDismissRequest;
        this.context = context;
        this.preferences = sharedPreferences;
    }
}
