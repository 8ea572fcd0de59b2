package content;

import app.ui.menu.ScreenNavigator;

/**
 * Composable content of SignatureUtils.showPreview (kind 13): the button that moves the navigator on to its next
 * screen.
 */
public final class ContentLambda implements g7.e_2 {
    public final int kind;
    public final ScreenNavigator navigator;

    public ContentLambda(int kind, ScreenNavigator navigator) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object g(Object composerObject, Object changed) {
        R.q_2 composer = (R.q_2) composerObject;
        android.widget.Button next = new android.widget.Button(composer.getContext());
        next.setText("Next");
        next.setOnClickListener(v -> this.navigator.navigateNext(false));
        composer.emit(next);
        return kotlin.Unit.INSTANCE;
    }
}
