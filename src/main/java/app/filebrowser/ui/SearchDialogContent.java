/*
 * Composable lambda that draws the search dialog's confirm button, with
 * FileManagerComposables.searchButtonContent as its content. The click handler is a SearchAction
 * remembered across compositions. It is rebuilt only when the pattern, context, onSearch or
 * onDismissRequest changes. The two switch states are not keys because SearchAction keeps the
 * state objects and reads their values when it is clicked.
 */
package app.filebrowser.ui;

import android.content.Context;

import app.ui.menu.SearchState;

public final class SearchDialogContent implements g7.e_2 {
    public final SearchState $pattern;
    public final Context $context;
    public final g7.c_2 $onSearch;
    public final g7.a_2 $onDismissRequest;
    public final R.X_2 $caseSensitive;
    public final R.X_2 $regex;

    public SearchDialogContent(SearchState searchState, Context context, g7.c_2 onSearch, g7.a_2 onDismissRequest, R.X_2 caseSensitive, R.X_2 regex) {
        this.$pattern = searchState;
        this.$context = context;
        this.$onSearch = onSearch;
        this.$onDismissRequest = onDismissRequest;
        this.$caseSensitive = caseSensitive;
        this.$regex = regex;
    }

    @Override
    public final Object g(Object composerArg, Object flags) {
        R.q_2 composer = (R.q_2) composerArg;
        // When the change flags masked with 3 equal 2 and composer.B() allows it, the composer
        // skips the body.
        if ((((Number) flags).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.V(-1924511711);
            // Using | instead of || means all four change checks run on every composition.
            boolean changed = composer.i(this.$pattern) | composer.i(this.$context) | composer.g(this.$onSearch) | composer.g(this.$onDismissRequest);
            Object remembered = composer.K();
            if (changed || remembered == R.l_2.a) {
                g7.c_2 onSearch = this.$onSearch;
                g7.a_2 onDismissRequest = this.$onDismissRequest;
                SearchState searchState = this.$pattern;
                Context context = this.$context;
                R.X_2 caseSensitive = this.$caseSensitive;
                R.X_2 regex = this.$regex;
                remembered = new SearchAction(searchState, context, onSearch, onDismissRequest, caseSensitive, regex);
                composer.g0(remembered);
            }
            g7.a_2 onClick = (g7.a_2) remembered;
            // Closes the remembered group opened by V(...); the two calls must stay paired.
            composer.t(false);
            P.s0_2.a(onClick, null, false, null, null, null, null, null, null, FileManagerComposables.searchButtonContent, composer, 805306368, 510);
        }
        return S6.j_2.a;
    }
}
