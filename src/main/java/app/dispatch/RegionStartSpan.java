/*
 * LevelSpan that marks the start of a Region inside a given ParentSpan at a given level. It is a
 * value type whose equality and hash use parent, region and level.
 */
package app.dispatch;

import app.grammar.Region;
import h7.Intrinsics;

public final class RegionStartSpan extends LevelSpan {
    public final int level;
    public final ParentSpan parent;

    public final Region region;

    /**
     * hashCode dereferences both parent and region, so neither may be null.
     */
    public RegionStartSpan(ParentSpan parentSpan, Region region, int i) {
        Intrinsics.f("parent", parentSpan);
        Intrinsics.f("region", region);
        this.parent = parentSpan;
        this.region = region;
        this.level = i;
    }

    @Override
    public final int getLevel() {
        return this.level;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionStartSpan)) {
            return false;
        }
        RegionStartSpan regionStartSpan = (RegionStartSpan) obj;
        if (!Intrinsics.areEqual(this.parent, regionStartSpan.parent) || !Intrinsics.areEqual(this.region, regionStartSpan.region) || this.level != regionStartSpan.level) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (parent*31 + region)*31 + level, the same formula RegionEndSpan uses.
        // Because equals checks the class, a start span and an end span for the same values never
        // compare equal.
        return ((this.region.hashCode() + (this.parent.hashCode() * 31)) * 31) + this.level;
    }

    public final String toString() {
        return "RegionStartSpan(parent=" + this.parent + ", region=" + this.region + ", level=" + this.level + ')';
    }
}
