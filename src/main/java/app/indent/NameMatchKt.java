package app.indent;

import app.text.Span;
import app.text.SpannedText;
import chars.CharClass;
import collections.ListUtils;
import intrinsics.Intrinsics;
import sequences.SpanSequence;
import spans.TextSpanUtilsKt;
import textutil.JvmStrings;
import textutil.QuotedPattern;
import textutil.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class NameMatchKt {
    /**
     * Splits at runs of - or _ and before each uppercase letter: "fooBar_baz" gives foo, Bar, baz.
     */
    public static final QuotedPattern wordSplitRegex = new QuotedPattern("-+|_+|(?=\\p{Upper})");
    /**
     * Separators only; they are removed from the typed name before matching.
     */
    public static final QuotedPattern separatorRegex = new QuotedPattern("-+|_+");

    /**
     * Whether a {@link SpanBase} span of the text covers or touches index {@code i}.
     */
    public static final boolean isWordBoundaryAt(SpannedText text, int i) {
        Intrinsics.checkNotNullParameter("<this>", text);
        SpanSequence spans = text.getSpansInRange(i, i, SpanBase.class);
        Iterator iterator = spans.source.iterator();
        while (iterator.hasNext()) {
            Span ref = (Span) spans.transform.invoke(iterator.next());
            // A non-empty span counts when i lies strictly inside it. Its start or end counts only
            // when the span's flags allow that edge.
            if (ref.getStart() < ref.getEnd()) {
                if ((i < ref.getEnd() && ref.getStart() + 1 <= i)
                        || (i == ref.getStart() && TextSpanUtilsKt.isSpanEditable(ref))
                        || (i == ref.getEnd() && TextSpanUtilsKt.isSpanValid(ref))) {
                    return true;
                }
            } else if (i == ref.getStart() && TextSpanUtilsKt.isPointInclusive(ref)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether {@code name} abbreviates this identifier by taking prefixes of its words in order.
     */
    public static final boolean matchesAbbreviation(CharSequence sequence, CharSequence name) {
        Intrinsics.checkNotNullParameter("<this>", sequence);
        Iterable words = (Iterable) wordSplitRegex.split(sequence);
        ArrayList<String> cwd = new ArrayList<>(ListUtils.collectionSize(words));

        for (String word : (Iterable<String>) words) {
            String lower = word.toLowerCase();
            Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lower);
            cwd.add(lower);
        }

        String replaced = separatorRegex.pattern.matcher(name).replaceAll("");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaced);
        String normalized = replaced.toLowerCase();
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", normalized);

        // i walks the normalized name. Each word may take a prefix; a mismatch moves to the next
        // word without advancing i.
        int i = 0;

        for (String word : cwd) {
            int length = word.length();
            for (int index = 0; index < length; index++) {
                Character x = StringUtils.getOrNull(i, normalized);
                // The name ran out first, which is a match: "getValue" with "gv" takes g from get
                // and v from value. An empty name always matches.
                if (x == null) {
                    return true;
                }

                if (word.charAt(index) != x) {
                    break;
                }

                i++;
            }
        }

        // For identifiers ending in "ln", an unmatched trailing "l" or "ln" is accepted: "println"
        // matches "pl" and "pln".
        if (StringUtils.endsWith(sequence, "ln")) {
            if (i == StringUtils.lastIndex(normalized) && JvmStrings.endsWith(normalized, "l", false)) {
                return true;
            }

            if (i == StringUtils.lastIndex(normalized) - 1 && JvmStrings.endsWith(normalized, "ln", false)) {
                return true;
            }
        }

        // Otherwise every character of the name must have been consumed.
        return i == normalized.length();
    }

    /**
     * Returns the index of the nearest character at or before {@code i} that is not a letter or digit,
     * -1 if there is none, or {@code i} itself when it is out of range.
     */
    public static final int skipWordCharsBackward(int i, CharSequence sequence) {
        Intrinsics.checkNotNullParameter("<this>", sequence);

        // Example: in "ab c", starting from 3 returns 2.
        if (i >= 0 && i < sequence.length()) {
            for (int index = i; index > -1; index--) {
                if (!Character.isLetterOrDigit(sequence.charAt(index))) {
                    return index;
                }
            }

            return -1;
        }

        return i;
    }

    /**
     * Returns the index of the nearest non whitespace character at or before {@code i},
     * -1 if there is none, or {@code i} itself when it is out of range.
     */
    public static final int skipWhitespaceBackward(int i, CharSequence sequence) {
        Intrinsics.checkNotNullParameter("<this>", sequence);

        // Example: in "ab  ", starting from 3 returns 1.
        if (i >= 0 && i < sequence.length()) {
            for (int index = i; index > -1; index--) {
                if (!CharClass.isWhitespace(sequence.charAt(index))) {
                    return index;
                }
            }

            return -1;
        }

        return i;
    }
}
