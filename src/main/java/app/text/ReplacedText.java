/*
 * Presents base text with the range prefixEnd..suffixStart swapped for
 * replacement[replacementStart..replacementEnd) without building a new string; charAt looks
 * characters up on demand, while subSequence and toString copy them out.
 */
package app.text;

import h7.Intrinsics;

public final class ReplacedText implements CharSequence {
    public final CharSequence base;
    public final int prefixEnd;
    public final int suffixStart;
    public final int replacementStart;
    public final int replacementEnd;
    public final int replacedEnd;
    public final CharSequence replacement;
    public final int totalLength;

    /**
     * Parameters come in a different order than the fields: suffixStart before prefixEnd, and
     * replacementEnd before replacementStart.
     */
    public ReplacedText(CharSequence base, int suffixStart, int prefixEnd, int replacementEnd, int replacementStart, int replacedEnd, CharSequence replacement) {
        this.base = base;
        this.suffixStart = suffixStart;
        this.prefixEnd = prefixEnd;
        this.replacementEnd = replacementEnd;
        this.replacementStart = replacementStart;
        this.replacedEnd = replacedEnd;
        this.replacement = replacement;
        // Length is the replacement length plus the base minus the cut range; e.g. base "abcdef",
        // cut 2..4, replacement "XYZ": 3 + 6 - 2 = 7, giving "abXYZef".
        this.totalLength = (replacementEnd - replacementStart) + (base.length() - (suffixStart - prefixEnd));
    }

    @Override 
    public final char charAt(int i2) {
        CharSequence charSequence = this.base;
        int start = this.prefixEnd;
        if (i2 >= start) {
            int i3 = this.replacedEnd;
            // replacedEnd must equal prefixEnd plus the replacement length (5 in the example) for
            // charAt to agree with toString, which ignores replacedEnd.
            if (start <= i2 && i2 < i3) {
                return this.replacement.charAt((i2 - start) + this.replacementStart);
            }
            // Past the replacement, index shifts back into the base: 5 becomes (5 - 3) + 4 - 2 =
            // 4, the 'e'.
            i2 = (i2 - (i3 - start)) + this.suffixStart - start;
        }
        return charSequence.charAt(i2);
    }

    @Override
    public final int length() {
        return this.totalLength;
    }

    @Override 
    public final CharSequence subSequence(int i2, int i3) {
        StringBuilder sb = new StringBuilder();
        for (int index = i2; index < i3; index++) {
            sb.append(charAt(index));
        }
        String string = sb.toString();
        Intrinsics.e("toString(...)", string);
        return string;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        CharSequence charSequence = this.base;
        StringBuilder sbAppend = sb.append(charSequence.subSequence(0, this.prefixEnd)).append(this.replacement.subSequence(this.replacementStart, this.replacementEnd)).append(charSequence.subSequence(this.suffixStart, charSequence.length()));

        String string = sbAppend.toString();
        Intrinsics.e("toString(...)", string);
        return string;
    }
}
