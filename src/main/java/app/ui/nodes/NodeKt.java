package app.ui.nodes;

import app.ui.menu.LayoutScope;

/** A node of a settings screen: its title, then its content in the same scope. */
public final class NodeKt {
    private NodeKt() {
    }

    public static void Node(LayoutScope scope, String text, g7.f_2 content, g7.c_2 creator, R.q_2 composer, int changed, int flags) {
        android.widget.TextView title = new android.widget.TextView(composer.getContext());
        title.setText(text);
        composer.emit(title);
        content.f(scope, composer, 0);
    }
}
