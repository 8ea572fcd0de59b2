package com.daltalin.terminal;

import R.q_2;

import app.terminal.TerminalConfig;
import app.ui.CloseScope;
import com.daltalin.core.AppContext;
import terminal.TerminalActionLambda;

/** The terminal window of a shell session, with a close button that stops the shell. */
public final class TerminalWindow extends AbstractTerminalWindow {
    public TerminalWindow(AppContext context, TerminalConfig config) {
        super(context, config);
    }

    public void Close(CloseScope scope, q_2 composer, int changed) {
        P.s0_2.button(composer, composer.getContext().getString(com.daltalin.app.R.string.terminal_close),
                new TerminalActionLambda(this, 6), null);
    }
}
