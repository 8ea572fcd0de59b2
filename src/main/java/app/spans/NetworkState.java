/*
 * Immutable record of four network flags (connected, validated, metered, not roaming) with value
 * equality: equals compares all four flags, and hashCode folds them in the same order.
 */
package app.spans;

import app.util.StringBuilderUtils;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        return this.isNotRoaming == networkState.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        boolean connected = this.isConnected;
        boolean validated = this.isValidated;
        boolean metered = this.isMetered;
        // Each flag counts as 1 or 0 and is folded with factor 31; for connected, validated, not
        // metered, not roaming the hash is ((1*31+1)*31+0)*31+1 = 30753. Equal states give equal
        // hashes, as equals needs.
        return ((((((connected ? 1 : 0) * 31) + (validated ? 1 : 0)) * 31) + (metered ? 1 : 0)) * 31) + (this.isNotRoaming ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        // The helper is handed the last flag and ')' to close the text.
        return StringBuilderUtils.appendBooleanAndChar(sb, this.isNotRoaming, ')');
    }
}
