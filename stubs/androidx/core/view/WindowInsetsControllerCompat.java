package androidx.core.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for AndroidX core's WindowInsetsControllerCompat: shows insets, the soft keyboard among them. */
public final class WindowInsetsControllerCompat {
    private final WindowInsetsController platform;
    private final View view;

    public WindowInsetsControllerCompat(Window window, View view) {
        this.platform = Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null;
        this.view = view;
    }

    WindowInsetsControllerCompat(WindowInsetsController platform, View view) {
        this.platform = platform;
        this.view = view;
    }

    /**
     * Below API 30 this stub shows only the keyboard and ignores other types, unlike AndroidX,
     * which also shows system bars.
     */
    public void show(int types) {
        if (platform != null) {
            platform.show(types);
        } else if ((types & WindowInsetsCompat.Type.ime()) != 0) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }
}
