package app.editor;

import android.view.View;
import android.widget.PopupWindow;

import app.popup.PopupHolder;

/** Input help of one editor view: the suggestion popup under it, made on first use. */
public final class InputHelper {
    public final View view;
    public PopupHolder popup;

    public InputHelper(View view) {
        this.view = view;
    }

    public void showSuggestions() {
        if (popup == null) {
            popup = new PopupHolder(new PopupWindow(view.getContext()));
        }
        ((PopupWindow) popup.window).showAsDropDown(view);
    }
}
