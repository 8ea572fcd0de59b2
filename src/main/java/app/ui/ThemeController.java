package app.ui;

import android.app.Activity;

/** Keeps the light and dark theme choices; they are stored in the Activity's preferences. */
public final class ThemeController {
    public final Activity activity;

    public ThemeController(Activity activity) {
        this.activity = activity;
    }
}
