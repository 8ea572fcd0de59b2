/*
 * Base for states that hold a config and a terminal view: running and stopped.
 */
package app.terminal;

import com.daltalin.util.terminal.TerminalView;

public abstract class ActiveSessionState extends SessionState {
    public abstract TerminalConfig getConfig();

    public abstract TerminalView getTerminalView();
}
