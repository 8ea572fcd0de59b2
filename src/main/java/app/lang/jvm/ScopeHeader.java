package app.lang.jvm;

import app.text.EditableText2;
import app.ui.menu.PathNodes;

/** The Java editor's toolbar header ahead of its actions; the code gives it nothing to show, so it emits nothing. */
public final class ScopeHeader {
    private ScopeHeader() {
    }

    public static void render(PathNodes toolbar, EditableText2 text, R.q_2 composer, int changed) {
    }
}
