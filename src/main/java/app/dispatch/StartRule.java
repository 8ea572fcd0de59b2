/*
 * Identifies the start step of a Region as a rule keyed by that region and a text pattern. The
 * label "Start[name]" is built once from the region's name and serves as both name and string
 * form.
 */
package app.dispatch;

import app.grammar.Region;
import app.matching.TextPattern;
import h7.Intrinsics;

public final class StartRule extends Rule {
    public final String label;
    public final TextPattern pattern;

    public final Region region;

    public StartRule(Region region, TextPattern textPattern) {
        Intrinsics.f("region", region);
        this.region = region;
        this.pattern = textPattern;
        this.label = "Start[" + region.name + ']';
    }

    @Override
    public final String getName() {
        return this.label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartRule)) {
            return false;
        }
        StartRule startRule = (StartRule) obj;
        // Equality compares only the region and the pattern; the label is never compared.
        if (!Intrinsics.areEqual(this.region, startRule.region) || !Intrinsics.areEqual(this.pattern, startRule.pattern)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash mixes the same two fields that equals compares, region times 31 plus pattern,
        // so equal rules hash alike.
        return (this.region.hashCode() * 31) + this.pattern.hashCode();
    }

    public final String toString() {
        return this.label;
    }
}
