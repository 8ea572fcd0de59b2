package com.daltalin.util.terminal;

import android.content.Context;

/** Stand-in for the terminal emulator library's TerminalView: the EmulatorView the app shows. */
public class TerminalView extends EmulatorView {
    public TerminalView(Context context, ShellTermSession session) {
        super(context, session);
    }
}
