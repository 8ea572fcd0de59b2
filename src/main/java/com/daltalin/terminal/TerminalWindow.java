package com.daltalin.terminal;

import R.q_2;

import app.terminal.TerminalConfig;
import app.ui.CloseScope;
import app.ui.menu.ScreenRenderer;
import com.daltalin.core.AppContext;
import terminal.TerminalActionLambda;

/** The terminal window of a shell session, with a close button that closes the window once the shell has stopped. */
public final class TerminalWindow extends AbstractTerminalWindow {
    public TerminalWindow(AppContext context, TerminalConfig config) {
        super(context, config);
    }

    /** Cancel, which stops the shell, while it runs; otherwise Close. A tapped item closes the menu (its scope). */
    @Override
    public void renderOverflowMenu(Object menu, q_2 composer, int changed) {
        new ScreenRenderer(this, 16, (g7.e_2) (c, ch) -> {
            Close(null, (q_2) c, 0);
            return S6.j_2.a;
        }).g(composer, changed);
        widgets.MenuWidgets.closeOnClick(composer.currentView(), ((app.ui.menu.StateBox) menu).state);
    }

    public void Close(CloseScope scope, q_2 composer, int changed) {
        P.s0_2.button(composer, composer.getContext().getString(com.daltalin.app.R.string.terminal_close),
                new TerminalActionLambda(this, 7), null);
    }
}
