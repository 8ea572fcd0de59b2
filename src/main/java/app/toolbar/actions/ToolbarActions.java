package app.toolbar.actions;

import app.ui.menu.PathNodes;

/** Adds an action to the editor's toolbar: a button labelled by the string labelId that runs onClick. */
public final class ToolbarActions {
    private ToolbarActions() {
    }

    public static void addAction(PathNodes toolbar, int labelId, Object icon, Object modifier, int order, boolean overflow,
            Object onClick, R.q_2 composer, int changed, int defaults) {
        P.s0_2.button(composer, composer.getContext().getString(labelId), onClick, modifier);
    }
}
