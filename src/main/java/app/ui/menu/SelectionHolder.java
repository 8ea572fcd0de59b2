package app.ui.menu;

import java.util.List;
import java.util.NoSuchElementException;

public final class SelectionHolder implements app.navigation.NavSelectionState.Listener {
    public final List mList;
    public final g7.c_2 mAdapter;

    public SelectionHolder(List list, g7.c_2 function1) {
        this.mList = list;
        this.mAdapter = function1;
    }

    // Hands the first item whose key equals the destination's H to the callback; throws if none matches.
    public final void selectFirstMatch(final W1.t_2 destination) {
        // Elements are cast to NavItem. An empty list goes straight to the throw, and later items
        // with the same key are never passed on.
        for (NavItem next : (List<NavItem>) this.mList) {

            if (h7.j_2.a(next.key, destination.H)) {
                this.mAdapter.n(next);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
