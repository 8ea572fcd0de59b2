/*
 * Opens a single-choice picker for sorting, chosen by kind: kind 0 offers four sort-field labels
 * and any other kind two sort-order labels. Each branch reads the stored value from shared
 * preferences and maps it to a SortField or SortDirection. It turns that constant's ordinal into
 * the preselected index. It then hands the labels and index to BookmarkStore.showPicker with a
 * SortSelectionListener built with 4 for the field and 1 for the order.
 */
package app.filemanager.window;

import kotlin.NoWhenBranchMatchedException;

import app.filebrowser.ui.SortField;
import app.filebrowser.ui.SortDirection;

import listeners.SortSelectionListener;

import app.operations.BookmarkStore;

import android.content.Context;

import checks.NullChecks;

import collections.Collections2;

import functions.Callable;

import prefs.AppPreferences;

import unit.UnitValue;

import java.util.List;

public final class SortOptionsProvider implements Callable {
    public final int kind;
    public final Context context;

    public SortOptionsProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object call() {
        int i;
        int i2;
        switch (this.kind) {
            case 0:
                Context context = this.context;
                NullChecks.checkNotNullParameter("$context", context);
                List items = Collections2.asList(context.getString(2131886655), context.getString(2131886669), context.getString(2131886676), context.getString(2131886678));
                // A missing key yields the default "name"; the chain below tests "size", "time"
                // and "type" in turn, and any other string, including "name" or an unknown value,
                // falls through to NAME. E.g. "time" fails the size test, then matches and keeps
                // TIME.
                String string = AppPreferences.sharedPreferences(context).getString("com.daltalin.filemanager.pref.sort_by", "name");
                SortField sortField = SortField.SIZE;
                if (!NullChecks.areEqual(string, "size")) {
                    sortField = SortField.TIME;
                    if (!NullChecks.areEqual(string, "time")) {
                        sortField = SortField.TYPE;
                        if (!NullChecks.areEqual(string, "type")) {
                            sortField = SortField.NAME;
                        }
                    }
                }
                // The enum ordinal is the preselected index, so the four labels must follow the
                // enum order; an added constant throws NoWhenBranchMatchedException.
                switch (sortField.ordinal()) {
                    case 0:
                        i2 = 0;
                        break;
                    case 1:
                        i2 = 1;
                        break;
                    case 2:
                        i2 = 2;
                        break;
                    case 3:
                        i2 = 3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                BookmarkStore.showPicker(context, null, items, i2, new SortSelectionListener(context, 4));
                return UnitValue.INSTANCE;
            default:
                Context context2 = this.context;
                NullChecks.checkNotNullParameter("$context", context2);
                List items2 = Collections2.asList(context2.getString(2131886608), context2.getString(2131886632));
                // Stored order defaults to "ascending"; only the exact string "descending" selects
                // DESCENDING, so a missing, misspelled or differently cased value reads as
                // ASCENDING.
                String string2 = AppPreferences.sharedPreferences(context2).getString("com.daltalin.filemanager.pref.sort_order", "ascending");
                SortDirection sortDirection = SortDirection.DESCENDING;
                if (!NullChecks.areEqual(string2, "descending")) {
                    sortDirection = SortDirection.ASCENDING;
                }
                // As with the field picker, the ordinal becomes the preselected index among the
                // two labels, so their order must match SortDirection's; a third constant would
                // throw NoWhenBranchMatchedException.
                switch (sortDirection.ordinal()) {
                    case 0:
                        i = 0;
                        break;
                    case 1:
                        i = 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The picker's second argument is null in both branches; only the label list,
                // index and listener code differ.
                BookmarkStore.showPicker(context2, null, items2, i, new SortSelectionListener(context2, 1));
                return UnitValue.INSTANCE;
        }
    }
}
