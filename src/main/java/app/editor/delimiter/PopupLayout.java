/*
 * Immutable value holding a popup's position, size limits and alignment, with equality, hashing
 * and a debug string over all five fields.
 */
package app.editor.delimiter;

import e0.Alignment;
import h7.Intrinsics;

public final class PopupLayout {

    public final int x;
    public final int y;

    public final int maxWidth;
    public final int maxHeight;

    public final Alignment alignment;

    public PopupLayout(int x, int y, int maxWidth, int maxHeight,
                       Alignment alignment) {
        this.x = x;
        this.y = y;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PopupLayout)) return false;

        PopupLayout layout = (PopupLayout) other;
        if (this.x != layout.x) return false;
        if (this.y != layout.y) return false;
        if (this.maxWidth != layout.maxWidth) return false;
        if (this.maxHeight != layout.maxHeight) return false;
        // Alignment is the only field compared through Intrinsics.a instead of by !=, since it is
        // an object.
        return Intrinsics.a(this.alignment, layout.alignment);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, over the same fields equals
        // compares. For example, x=1, y=2, maxWidth=3, maxHeight=4 gives 31810 before the
        // alignment step.
        int result = this.x;
        result = 31 * result + this.y;
        result = 31 * result + this.maxWidth;
        result = 31 * result + this.maxHeight;
        result = 31 * result + this.alignment.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PopupLayout(x=" + this.x + ", y=" + this.y + ", maxWidth=" + this.maxWidth
                + ", maxHeight=" + this.maxHeight + ", alignment=" + this.alignment + ")";
    }

}
