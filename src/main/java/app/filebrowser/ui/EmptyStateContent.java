/*
 * Draws one of two status displays, chosen by the isSearching flag set at construction: the icon
 * from StatusIcons.searchIcon() with one string resource, or the icon from
 * CollectionUtils.emptyIcon() with another, each passed to H0_2.b.
 */
package app.filebrowser.ui;

import P.H0_2;
import app.filebrowser.data.StatusIcons;
import app.ui.common.CollectionUtils;
import app.selection.BaseSelectionMode;

public final class EmptyStateContent implements g7.e_2 {
    public final boolean isSearching;

    public EmptyStateContent(boolean isSearching) {
        this.isSearching = isSearching;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        R.q_2 composer = (R.q_2) composerObj;
        // The early return is taken only when the low two bits of the changed value equal 2 (for
        // example 6 & 3 = 2) and composer.B() also returns true; then neither display is drawn.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return S6.j_2.a;
        }
        if (this.isSearching) {
            composer.V(-605960873);
            H0_2.b(StatusIcons.searchIcon(), BaseSelectionMode.stringResource(composer, 2131886127), null, 0L, composer, 0, 12);
            composer.t(false);
        } else {
            composer.V(-605956266);
            H0_2.b(CollectionUtils.emptyIcon(), BaseSelectionMode.stringResource(composer, 2131886149), null, 0L, composer, 0, 12);
            composer.t(false);
        }
        return S6.j_2.a;
    }
}
