/*
 * Immutable set of four text flags and two optional colours describing how a scope should look;
 * StyledSelector reads it to fill in StyleAttributes. Equality compares every field, with the
 * colours compared through Intrinsics.areEqual. Hashing folds each flag as 1231 when set and 1237
 * when not, the values Boolean.hashCode uses, and then each colour's value, or 0 when that colour
 * is absent.
 */
package app.indent;

import intrinsics.Intrinsics;
import styles.Color;

/**
 * Flat collection of style properties for a Scope.
 */
public final class Style {
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strikethrough;
    /**
     * Null means no colour: it counts as 0 in the hash, and StyledSelector leaves the matching
     * attribute untouched.
     */
    public final Color foregroundColor;
    public final Color backgroundColor;

    public Style(
        boolean bold,
        boolean italic,
        boolean underline,
        boolean strikethrough,
        Color foregroundColor,
        Color backgroundColor
    ) {
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strikethrough = strikethrough;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Style)) {
            return false;
        }
        Style otherStyle = (Style) other;
        if (bold != otherStyle.bold) {
            return false;
        }
        if (italic != otherStyle.italic) {
            return false;
        }
        if (underline != otherStyle.underline) {
            return false;
        }
        if (strikethrough != otherStyle.strikethrough) {
            return false;
        }
        if (!Intrinsics.areEqual(foregroundColor, otherStyle.foregroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundColor, otherStyle.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flags are folded in declaration order with factor 31, so two styles that differ only
        // in which flag is set hash differently; for example bold alone starts at 1231 while
        // italic alone starts at 1237.
        int result = ((((bold ? 1231 : 1237) * 31 + (italic ? 1231 : 1237)) * 31 + (underline ? 1231 : 1237)) * 31
                + (strikethrough ? 1231 : 1237)) * 31;
        Color foregroundColor = this.foregroundColor;
        // A colour contributes its raw value field and a null colour contributes 0, so a colour
        // whose value is 0 hashes like no colour, while equals still tells the two apart.
        int withForeground = (result + (foregroundColor == null ? 0 : foregroundColor.value)) * 31;
        Color backgroundColor = this.backgroundColor;
        return withForeground + (backgroundColor != null ? backgroundColor.value : 0);
    }

    @Override
    public final String toString() {
        return "Style(bold=" + bold + ", italic=" + italic + ", underline=" + underline + ", strikethrough="
                + strikethrough + ", foregroundColor=" + foregroundColor + ", backgroundColor=" + backgroundColor + ")";
    }
}
