/*
 * State that keeps a config, a terminal view and a shell session, like RunningState, but does not
 * override stop, so stopping it leaves the session untouched. Equality, hashing and text form use
 * all three fields. A Running and a Stopped state with the same fields are never equal, because
 * equals requires another StoppedState.
 */
package app.terminal;

import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;

import intrinsics.Intrinsics;

public final class StoppedState extends ActiveSessionState {
    public final TerminalConfig config;
    public final TerminalView terminalView;
    public final ShellTermSession session;

    public StoppedState(TerminalConfig terminalConfig, TerminalView terminalView, ShellTermSession shellTermSession) {
        Intrinsics.checkNotNullParameter("config", terminalConfig);
        this.config = terminalConfig;
        this.terminalView = terminalView;
        this.session = shellTermSession;
    }

    @Override
    public final TerminalConfig getConfig() {
        return this.config;
    }

    @Override
    public final TerminalView getTerminalView() {
        return this.terminalView;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof StoppedState)) {
            return false;
        }
        StoppedState otherState = (StoppedState) otherObject;
        if (!Intrinsics.areEqual(this.config, otherState.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminalView, otherState.terminalView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, otherState.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based combine as RunningState, with config first, then view, then
        // session. For example, hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        return this.session.hashCode() + ((this.terminalView.hashCode() + (this.config.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Stopped(config=" + this.config + ", terminalView=" + this.terminalView + ", session=" + this.session + ")";
    }
}
