package items;

import android.widget.TextView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** A list of items shown filtered and sorted. */
public final class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }

    /** The items that filter lets through, in comparator's order when given, as text rows. */
    @SuppressWarnings("unchecked")
    public void FilteredList(kotlin.jvm.functions.Function1 filter, Comparator comparator, R.q_2 composer, int changed) {
        List shown = new ArrayList();
        for (Object item : items) {
            if (Boolean.TRUE.equals(filter.invoke(item))) {
                shown.add(item);
            }
        }
        if (comparator != null) {
            shown.sort(comparator);
        }
        for (Object item : shown) {
            TextView view = new TextView(composer.getContext());
            view.setText(String.valueOf(item));
            composer.emit(view);
        }
    }
}
