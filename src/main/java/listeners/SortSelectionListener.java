package listeners;

import android.content.Context;

import app.filebrowser.ui.SortDirection;
import app.filebrowser.ui.SortField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import prefs.AppPreferences;

/**
 * Saves the choice of a sort picker by its index: kind 4 the sort field, any other kind the sort order.
 */
public final class SortSelectionListener implements Function1 {
    public final Context context;
    public final int kind;

    public SortSelectionListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        int i = (Integer) index;
        if (this.kind == 4) {
            AppPreferences.setSortBy(this.context, SortField.values()[i]);
        } else {
            AppPreferences.setSortOrder(this.context, SortDirection.values()[i]);
        }
        return Unit.INSTANCE;
    }
}
