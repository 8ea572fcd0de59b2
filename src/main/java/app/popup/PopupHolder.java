package app.popup;

/** Holds the popup window (an android.widget.PopupWindow) shown over the editor. */
public final class PopupHolder {
    public final Object window;

    public PopupHolder(Object window) {
        this.window = window;
    }
}
