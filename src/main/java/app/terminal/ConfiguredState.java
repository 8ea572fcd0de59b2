/*
 * Session state that carries only a terminal configuration. Equality, hashing and text form all
 * come from config alone, so two instances built from equal configs compare equal and hash alike.
 */
package app.terminal;

import intrinsics.Intrinsics;

public final class ConfiguredState extends SessionState {
    public final TerminalConfig config;

    public ConfiguredState(TerminalConfig terminalConfig) {
        Intrinsics.checkNotNullParameter("config", terminalConfig);
        this.config = terminalConfig;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof ConfiguredState)) {
            return false;
        }
        ConfiguredState otherState = (ConfiguredState) otherObject;
        if (!Intrinsics.areEqual(this.config, otherState.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just the config's hash, which keeps it consistent with equals comparing
        // config only.
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        return "Configured(config=" + this.config + ")";
    }
}
