package com.daltalin.terminal;

import R.q_2;
import android.widget.Button;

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
        Button close = new Button(composer.getContext());
        close.setText(com.daltalin.app.R.string.terminal_close);
        TerminalActionLambda action = new TerminalActionLambda(this, 6);
        close.setOnClickListener(v -> action.d());
        composer.emit(close);
    }
}
