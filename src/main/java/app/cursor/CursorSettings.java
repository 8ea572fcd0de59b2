/*
 * Holds five optional colours: cursor, selection foreground, selection background, handle and
 * current line. The class gives them field-by-field equality, a matching hash and a readable
 * string. The no-argument constructor leaves all five null, and every method below handles null
 * fields, so a partially filled instance is valid. The fields are final, and equals and hashCode
 * read the same five fields in the same order. Two instances built from equal colours therefore
 * compare equal and can serve as map keys.
 */
package app.cursor;

import app.graphics.Color;

public final class CursorSettings {
    public final Color cursorColor;
    public final Color selectionForegroundColor;
    public final Color selectionBackgroundColor;
    public final Color handleColor;
    public final Color currentLineBackground;

    public CursorSettings() {
        this(null,null,null,null,null);
    }

    /**
     * The last parameter is stored as currentLineBackground, which is the colour CursorColorSpan
     * copies into block styles.
     */
    public CursorSettings(Color cursorColor, Color selectionForegroundColor,
                          Color selectionBackgroundColor, Color handleColor, Color activeLineBg) {
        this.cursorColor = cursorColor;
        this.selectionForegroundColor = selectionForegroundColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
        this.handleColor = handleColor;
        this.currentLineBackground = activeLineBg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CursorSettings)) {
            return false;
        }

        CursorSettings otherConfig = (CursorSettings) other;

        // Colours are checked in declaration order, and the first pair that fails the check ends
        // the comparison with false.
        if (!h7.j_2.a(this.cursorColor, otherConfig.cursorColor)) {
            return false;
        }

        if (!h7.j_2.a(this.selectionForegroundColor,
               otherConfig.selectionForegroundColor)) {
            return false;
        }

        if (!h7.j_2.a(this.selectionBackgroundColor,
                otherConfig.selectionBackgroundColor)) {
            return false;
        }

        if (!h7.j_2.a(this.handleColor, otherConfig.handleColor)) {
            return false;
        }

        if (!h7.j_2.a(this.currentLineBackground,
                otherConfig.currentLineBackground)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null colour contributes 0, and only each colour's int value is mixed in.
        int cc = cursorColor == null ? 0 : cursorColor.value;
        int sfg = selectionForegroundColor == null ? 0 :
                selectionForegroundColor.value;
        int sbg = selectionBackgroundColor == null ? 0 :
                selectionBackgroundColor.value;
        int cbg = handleColor == null ? 0 : handleColor.value;
        int aln = currentLineBackground == null ? 0 : currentLineBackground.value;

        // This is a base-31 fold whose int overflow simply wraps. For values 1, 2, 3, 4, 5 it
        // gives 31*1+2=33, then 31*33+3=1026, then 31*1026+4=31810, then 31*31810+5=986115.
        return 31*(31*(31*(31*cc + sfg) + sbg) + cbg) + aln;
    }

    @Override
    public String toString() {
        return "CursorSettings(cursorColor=" + cursorColor +
                ", selectionForegroundColor=" + selectionForegroundColor +
                ", selectionBackgroundColor=" + selectionBackgroundColor +
                ", handleColor=" + handleColor +
                ", currentLineBackground=" + currentLineBackground + ')';
    }
}
