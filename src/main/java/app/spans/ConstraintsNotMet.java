/*
 * Value object carrying an int reason for unmet constraints; two instances are equal exactly when
 * their reasons match, the hash is the reason itself, and toString renders it as
 * ConstraintsNotMet(reason=N).
 */
package app.spans;

import app.prefs.PreferenceEditor;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int i2) {
        this.reason = i2;
    }

    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) other).reason;
    }

    public final int hashCode() {
        return this.reason;
    }

    @Override 
    public final String toString() {
        return PreferenceEditor.appendIntAndChar(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
