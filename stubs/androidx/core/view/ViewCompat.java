package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

/** Stand-in for AndroidX core's ViewCompat. */
public final class ViewCompat {
    private ViewCompat() {
    }

    /** Null when the view is not attached to a window (as in AndroidX). */
    public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
        if (Build.VERSION.SDK_INT < 30) {
            return null;
        }
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new WindowInsetsControllerCompat(controller, view);
    }
}
