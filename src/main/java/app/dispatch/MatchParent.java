/*
 * Immutable linked chain of matched ranges. Each entry holds start, end, strength, a transparent
 * flag and a link to the previous entry. Equality, hashing and the string form all recurse through
 * previous, so their cost grows with the length of the chain.
 */
package app.dispatch;

import h7.Intrinsics;

public final class MatchParent {
    public final int end;
    public final MatchParent previous;
    public final int start;
    public final int strength;
    public final boolean transparent;

    public MatchParent(int i, int i2, int i3, boolean z, MatchParent matchParent) {
        this.start = i;
        this.end = i2;
        this.strength = i3;
        this.transparent = z;
        // previous may be null, which ends the chain.
        this.previous = matchParent;
    }

    public final int getEnd() {
        return this.end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchParent)) {
            return false;
        }
        MatchParent matchParent = (MatchParent) obj;
        if (this.start != matchParent.start || this.end != matchParent.end || this.strength != matchParent.strength || this.transparent != matchParent.transparent || !Intrinsics.areEqual(this.previous, matchParent.previous)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // hashes as a java.lang.Boolean would.
        int hashCode = ((((((this.start * 31) + this.end) * 31) + this.strength) * 31) + (this.transparent ? 1231 : 1237)) * 31;
        MatchParent matchParent = this.previous;
        return hashCode + (matchParent == null ? 0 : matchParent.hashCode());
    }

    public final String toString() {
        return "MatchParent(start=" + this.start + ", end=" + this.end + ", strength=" + this.strength + ", transparent=" + this.transparent + ", previous=" + this.previous + ")";
    }
}
