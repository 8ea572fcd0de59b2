/*
 * State for a live shell session that keeps the config, the terminal view and the shell session.
 * Unlike StoppedState and ConfiguredState, which keep the base no-op stop, it overrides stop to
 * call finish on its session. Equality, hashing and text form use all three fields, and equals
 * requires another RunningState.
 */
package app.terminal;

import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;

import intrinsics.Intrinsics;

public final class RunningState extends ActiveSessionState {
    public final TerminalConfig config;
    public final TerminalView terminalView;
    public final ShellTermSession session;

    public RunningState(TerminalConfig terminalConfig, TerminalView terminalView, ShellTermSession shellTermSession) {
        Intrinsics.checkNotNullParameter("config", terminalConfig);
        this.config = terminalConfig;
        this.terminalView = terminalView;
        this.session = shellTermSession;
    }

    @Override
    public final void stop() {
        // Overrides the base no-op, so stopping this state finishes the shell session it holds.
        this.session.finish();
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
        if (!(otherObject instanceof RunningState)) {
            return false;
        }
        RunningState otherState = (RunningState) otherObject;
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
        // Combines the fields in order with multiplier 31, as ((config*31 + view)*31) + session.
        // This keeps the hash consistent with equals over the same three fields.
        return this.session.hashCode() + ((this.terminalView.hashCode() + (this.config.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Running(config=" + this.config + ", terminalView=" + this.terminalView + ", session=" + this.session + ")";
    }
}
