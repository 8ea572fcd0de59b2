package app.view;

import android.content.res.Resources;

/** Scroll positions are kept in density-independent units; the view scrolls in pixels. */
public final class ScrollUnits {
    private ScrollUnits() {
    }

    public static int toPixels(int units) {
        return Math.round(units * Resources.getSystem().getDisplayMetrics().density);
    }
}
