package x0;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for Jetpack Compose's MeasurePolicy under the short name x0.H_2: row, column or box. Set on a new layout
 * node (z0.i.f), it picks the node's View: a horizontal or vertical LinearLayout, or a FrameLayout.
 */
public class H_2 implements MeasurePolicy {
    public static final int ROW = 0, COLUMN = 1, BOX = 2;
    public final int kind;

    public H_2(int kind) {
        this.kind = kind;
    }

    public ViewGroup newView(Context context) {
        if (kind == BOX) {
            return new FrameLayout(context);
        }
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(kind == ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return l;
    }
}
