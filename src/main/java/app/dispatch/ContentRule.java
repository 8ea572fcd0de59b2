/*
 * Represents the content inside a Region as a rule whose identity is the region alone, with the
 * label "Content[name]" used as both name and string form.
 */
package app.dispatch;

import app.grammar.Region;
import h7.Intrinsics;

public final class ContentRule extends Rule {
    public final String label;

    public final Region region;

    public ContentRule(Region region) {
        Intrinsics.f("region", region);
        this.region = region;
        this.label = "Content[" + region.name + ']';
    }

    @Override
    public final String getName() {
        return this.label;
    }

    public final Region getRegion() {
        return this.region;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two content rules are equal exactly when their regions compare equal, and hashCode uses
        // only the region to match.
        if ((obj instanceof ContentRule) && Intrinsics.areEqual(this.region, ((ContentRule) obj).region)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.region.hashCode();
    }

    public final String toString() {
        return this.label;
    }
}
