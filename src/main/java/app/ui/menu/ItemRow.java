package app.ui.menu;

import android.widget.TextView;
import java.text.DateFormat;
import java.util.Date;

/** List rows: a pair of times, and an item given by name and path. */
public final class ItemRow {
    private ItemRow() {
    }

    /** Two times (milliseconds) as dates, one per line. */
    public static void timestamps(long first, long second, R.q_2 composer, int changed) {
        DateFormat format = DateFormat.getDateTimeInstance();
        text(composer, format.format(new Date(first)));
        text(composer, format.format(new Date(second)));
    }

    /** An item by name and path (selected or not, drawn with alpha): a click runs onClick. */
    public static void pathItem(String name, String path, boolean selected, float alpha, g7.a_2 onClick, R.q_2 composer, int changed) {
        android.widget.Button button = P.s0_2.button(composer, path == null ? name : name + " " + path, onClick, null);
        button.setSelected(selected);
        button.setAlpha(alpha);
    }

    private static void text(R.q_2 composer, String s) {
        TextView view = new TextView(composer.getContext());
        view.setText(s);
        composer.emit(view);
    }
}
