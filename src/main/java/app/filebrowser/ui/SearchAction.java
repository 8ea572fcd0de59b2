/*
 * Confirm action of the search dialog. It reads the query text and both switches, builds a q7.h_2
 * pattern and hands it to onSearch, then closes the dialog. An empty query or a pattern that fails
 * to compile sets the placeholder and shows the same string resource as a toast. In those cases it
 * returns without searching and without dismissing.
 */
package app.filebrowser.ui;

import R.R0_2;

import app.operations.BookmarkStore;
import app.ui.menu.SearchState;

import android.content.Context;

import java.util.HashSet;
import java.util.regex.PatternSyntaxException;

public final class SearchAction implements g7.a_2 {
    public final SearchState $pattern;
    public final Context $context;
    public final g7.c_2 $onSearch;
    public final g7.a_2 $onDismissRequest;
    public final R.X_2 $caseSensitive;
    public final R.X_2 $regex;

    public SearchAction(SearchState searchState, Context context, g7.c_2 onSearch, g7.a_2 onDismissRequest, R.X_2 caseSensitive, R.X_2 regex) {
        this.$pattern = searchState;
        this.$context = context;
        this.$onSearch = onSearch;
        this.$onDismissRequest = onDismissRequest;
        this.$caseSensitive = caseSensitive;
        this.$regex = regex;
    }

    @Override
    public final Object d() {
        SearchState searchState = this.$pattern;
        h7.j_2.f("$pattern", searchState);
        Context context = this.$context;
        h7.j_2.f("$context", context);
        g7.c_2 onSearch = this.$onSearch;
        h7.j_2.f("$onSearch", onSearch);
        g7.a_2 onDismissRequest = this.$onDismissRequest;
        h7.j_2.f("$onDismissRequest", onDismissRequest);
        R0_2 caseSensitive = this.$caseSensitive;
        h7.j_2.f("$caseSensitive$delegate", caseSensitive);
        R0_2 regex = this.$regex;
        h7.j_2.f("$regex$delegate", regex);
        R.f0_2 query = searchState._query;
        int length = ((CharSequence) query.getValue()).length();
        R.f0_2 placeholder = searchState._placeholder;
        // On an empty query onSearch is never called and the dialog stays open.
        if (length == 0) {
            placeholder.setValue(context.getString(2131886310));
            BookmarkStore.showToast(context, 2131886310);
        } else {
            // With both switches off the set holds IGNORE_CASE and LITERAL; with both switches on
            // it stays empty.
            HashSet options = new HashSet<>();
            if (!(Boolean) caseSensitive.getValue()) {
                options.add(q7.i.IGNORE_CASE);
            }
            if (!(Boolean) regex.getValue()) {
                options.add(q7.i.LITERAL);
            }
            q7.h_2 pattern;
            try {
                pattern = new q7.h_2((String) query.getValue(), options);
            } catch (PatternSyntaxException e) {
                placeholder.setValue(context.getString(2131886333));
                BookmarkStore.showToast(context, 2131886333);
                return S6.j_2.a;
            }
            // The search is handed off before the dismiss request, so onSearch runs while the
            // dialog's state is still in place.
            onSearch.n(pattern);
            onDismissRequest.d();
        }
        return S6.j_2.a;
    }
}
