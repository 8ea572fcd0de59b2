/*
 * Describes one pair of delimiter characters and answers, for a given text offset, whether the
 * character there really opens or closes a pair. isStartAt and isEndAt both skip characters that
 * DelimiterUtilsKt.isWithinDelimiters reports as enclosed. When start and end are the same
 * character, they use countOpenDepth to tell an opening occurrence from a closing one.
 */
package app.editor.delimiter;

import app.text.SpannedText;
import app.text.TextRanges;

public final class Delimiter {
    public final char start;
    public final char end;
    /**
     * The only constructor sets this to true, so countOpenDepth always scans from offset 0 and
     * DelimiterHighlighter searches the whole text instead of one line.
     */
    public final boolean multiLine;

    public Delimiter(char start, char end) {
        this.start = start;
        this.end = end;
        this.multiLine = true;
    }

    // Number of delimiters still open before endIndex.
    public final int countOpenDepth(SpannedText spannedText, int endIndex) {
        // Scans from the start offset up to endIndex - 1. Distinct pairs add one per start and
        // subtract one per end, resetting to 0 instead of going negative; identical pairs toggle
        // between 0 and 1. Example with ( and ): for a)(b( with endIndex 5, the ) at 1 would give
        // -1, so depth resets to 0, and the ( at 2 and at 4 then give 2.
        h7.j_2.f("text", spannedText);
        int index;
        if (this.multiLine) {
            index = 0;
        } else {
            index = TextRanges.getLineStart(endIndex, spannedText);
        }
        int depth = 0;
        for (; index < endIndex; index++) {
            char charAt = spannedText.charAt(index);
            char end = this.end;
            char start = this.start;
            reset: {
                if (charAt == start && start == end) {
                    int defaultIndex = DelimiterHighlighter.DEFAULT_INDEX;
                    if (!DelimiterUtilsKt.isWithinDelimiters(spannedText, index)) {
                        // identical start and end characters toggle between open and closed
                        if (depth == 0) {
                            depth = 1;
                            continue;
                        }
                        // Leaving the labelled block falls to the reset below, which closes the
                        // open same-character pair. For a quote, x and a quote at offsets 0 to 2,
                        // the quote at 2 turns depth 1 back to 0.
                        break reset;
                    }
                }
                if (charAt == start) {
                    int defaultIndex = DelimiterHighlighter.DEFAULT_INDEX;
                    if (!DelimiterUtilsKt.isWithinDelimiters(spannedText, index)) {
                        depth++;
                        continue;
                    }
                }
                if (charAt != end) {
                    continue;
                }
                int defaultIndex = DelimiterHighlighter.DEFAULT_INDEX;
                // An enclosed end is ignored. Otherwise the decrement is kept only while depth
                // stays at 0 or above, and an unmatched end drops to the reset.
                if (DelimiterUtilsKt.isWithinDelimiters(spannedText, index) || --depth >= 0) {
                    continue;
                }
            }
            depth = 0;
        }
        return depth;
    }

    public final boolean isEndAt(SpannedText spannedText, int index) {
        h7.j_2.f("text", spannedText);
        Character character = q7.j_2.K(index, spannedText);
        boolean z = false;
        // A null from q7.j_2.K leaves the result false.
        if (character != null) {
            char charValue = character;
            char end = this.end;
            if (charValue == end) {
                int defaultIndex = DelimiterHighlighter.DEFAULT_INDEX;
                if (!DelimiterUtilsKt.isWithinDelimiters(spannedText, index)) {
                    if (this.start != end) {
                        return true;
                    }
                    // A same-character occurrence closes only when exactly one pair is open before
                    // it. With quotes at 0 and 3 around ab, the quote at 3 sees depth 1 and counts
                    // as an end.
                    if (countOpenDepth(spannedText, index) == 1) {
                        z = true;
                    }
                }
            }
        }
        return z;
    }

    public final boolean isStartAt(SpannedText spannedText, int index) {
        h7.j_2.f("text", spannedText);
        Character character = q7.j_2.K(index, spannedText);
        boolean z = false;
        if (character != null) {
            char charValue = character;
            char start = this.start;
            if (charValue == start) {
                int defaultIndex = DelimiterHighlighter.DEFAULT_INDEX;
                if (!DelimiterUtilsKt.isWithinDelimiters(spannedText, index)) {
                    if (start != this.end) {
                        return true;
                    }
                    // A same-character occurrence opens only when nothing is open before it. With
                    // quotes at 0 and 3, the one at 0 is a start and the one at 3 is not.
                    if (countOpenDepth(spannedText, index) == 0) {
                        z = true;
                    }
                }
            }
        }
        return z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Delimiter)) {
            return false;
        }
        Delimiter delimiter = (Delimiter) obj;
        if (this.start != delimiter.start) {
            return false;
        }
        if (this.end != delimiter.end) {
            return false;
        }
        if (this.multiLine != delimiter.multiLine) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int multiLineHash;
        if (this.multiLine) {
            multiLineHash = 1231;
        } else {
            multiLineHash = 1237;
        }
        // Uses Boolean.hashCode's 1231/1237 for multiLine. For ( (40), ) (41) and true:
        // (40*31+41)*31+1231 = 40942.
        return (this.start * 31 + this.end) * 31 + multiLineHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Delimiter(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", multiLine=");
        return r2.a_2.u(sb, this.multiLine, ')');
    }
}
