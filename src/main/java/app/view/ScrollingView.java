package app.view;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

/** A view that scrolls, possibly by a fling of its scroller towards targetX/targetY (ActionAdapter's default kind). */
public class ScrollingView extends View {
    public final OverScroller scroller;
    public boolean animating;
    public int targetX;
    public int targetY;

    public ScrollingView(Context context) {
        super(context);
        scroller = new OverScroller(context);
    }
}
