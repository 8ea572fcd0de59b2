package androidx.activity;

import java.util.ArrayList;

/**
 * Stand-in for androidx.activity's OnBackPressedDispatcher: the Activity that owns it hands each back press to it
 * (onBackPressed); the last added enabled callback takes it, else the fallback runs.
 */
public class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
