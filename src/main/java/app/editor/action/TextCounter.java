/*
 * Keeps running totals of user-perceived characters, words and lines for an editable text. The
 * constructor counts the whole text once. After that, each edit is handled in two steps.
 * onTextEdited counts the full lines the old text occupied and saves those figures, then onEditEnd
 * counts the same lines after the change and adds the difference to each total. The two calls must
 * come in that order, since onEditEnd subtracts whatever was saved.
 */
package app.editor.action;

import app.chars.CharIterators;
import app.text.BatchEditable;
import app.text.EditableText2;
import app.text.TextRanges;
import app.util.TypeCasts;
import java.text.BreakIterator;
import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

/** A span for counting words, characters, and lines as the text is edited. */
public final class TextCounter extends TextSpan
        implements EditListener, TreeListener, MarkerListener {

    public final int priority;
    public final BreakIterator charBreaks;
    public final BreakIterator wordBreaks;
    public int wordCount;
    public int charCount;
    public int lineCount;
    public final ArrayList listeners;
    public int savedWords, savedChars, savedLines;

    public TextCounter(BatchEditable s) {
        priority = 327680071;
        charBreaks = BreakIterator.getCharacterInstance();
        wordBreaks = BreakIterator.getWordInstance();
        charBreaks.setText(CharIterators.of(s));
        wordBreaks.setText(CharIterators.of(s));

        charCount = countChars(0, s.length(), s);
        wordCount = countWords(0, s.length(), s);
        lineCount = TextRanges.countLines(s);
        listeners = new ArrayList();
        // These stay -1 until the first onTextEdited call fills them.
        savedWords = savedChars = savedLines = -1;
    }

    /** Counts the lines touched by the range from {@code start} to {@code end}. */
    public static int countSentences(int start, int end, CharSequence s) {
        TextRanges.requireValidRangeInText(start, end, s);
        int lineEnd = TextRanges.getLineEndOffset(start, s);
        // An empty range, or one ending before its first line ends, touches just one line.
        if (start == end || lineEnd > end) return 1;

        int count = 0;
        while (true) {
            int next = count + 1;
            int nextEnd = TextRanges.getLineEndOffset(lineEnd, s);
            // Each pass moves lineEnd to the next line end, and counting stops once end falls
            // strictly inside the following line.
            if (lineEnd + 1 <= end && end < nextEnd) {
                return count + 2;
            }
            if (lineEnd == end) {
                // When end lands exactly on a line end, an extra line is counted only if that
                // point is the end of the text and starts an empty final line.
                return TextRanges.getLineStart(nextEnd, s) == lineEnd
                                && lineEnd == nextEnd
                                && nextEnd == s.length()
                        ? count + 2
                        : next;
            }
            count = next;
            lineEnd = nextEnd;
        }
    }

    @Override
    public void onTextEdited(EditableText2 editable, int start, int lengthBefore, int lengthAfter) {
        // Widening to whole lines lets the before and after counts cover the same region, even
        // where the edit moves word or character breaks.
        int s = TextRanges.getLineStart(start, editable);
        int e = TextRanges.getLineEndOffset(start + lengthBefore, editable);
        savedChars = countChars(s, e, editable);
        savedWords = countWords(s, e, editable);
        savedLines = countSentences(s, e, editable);
    }

    @Override
    public void onEditEnd(EditableText2 editable, int start, int lengthBefore, int lengthAfter) {
        int s = TextRanges.getLineStart(start, editable);
        int e = TextRanges.getLineEndOffset(start + lengthAfter, editable);

        int wc = wordCount;
        int cc = charCount;
        int lc = lineCount;
        charCount = cc + countChars(s, e, editable) - savedChars;
        wordCount = wc + countWords(s, e, editable) - savedWords;
        // Each total moves by the new count minus the saved one; e.g. 10 words, 3 saved, then 5
        // counted after typing gives 12.
        lineCount = lc + countSentences(s, e, editable) - savedLines;

        if (charCount != cc || wordCount != wc || lineCount != lc) {
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                TypeCasts.cast(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public void onEditBegin(EditableText2 editable) {}

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        long serial = getSerial();
        // Folds the 64-bit serial into 32 bits by XORing its high and low halves.
        return (int) (serial ^ serial >>> 32);
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "Counter";
    }

    /**
     * Counts the user-perceived characters from {@code start} to {@code end}, skipping
     * single-character line breaks.
     */
    public int countChars(int start, int end, CharSequence s) {
        CharacterIterator it = CharIterators.of(s);
        BreakIterator b = charBreaks;
        // Setting the text again on every call makes the iterator read the sequence passed in, not
        // the one given at construction.
        b.setText(it);

        int ptr = b.following(start);
        int k = 0;

        if (start == end || ptr == -1 || ptr > end) {
            // When no break lies inside the range, a non-empty range counts as one character,
            // except a lone line-break character, which counts as none.
            if (end - start == 1 && TextRanges.isLineBreakAt(start, s)) return 0;
            return (start >= end) ? 0 : 1;
        }

        while (true) {
            // Each segment between breaks counts once unless it is a single line-break character;
            // e.g. the text a, b, newline, c, d over 0..5 has breaks 1 to 5 and counts 4.
            if ((ptr - start != 1 || !TextRanges.isLineBreakAt(start, s)) && start < ptr) {
                ++k;
            }

            start = ptr;
            if ((ptr = b.next()) > end) break;
            // BreakIterator.DONE is -1, so reaching it means the text ended inside the range and
            // every segment has been counted.
            if (ptr == -1) return k;
        }

        // The last break went past end, so the partial segment from the previous break to end
        // counts if it is non-empty and not a lone line break.
        if (start < end && start < ptr && (end - start != 1 || !TextRanges.isLineBreakAt(start, s))) {
            if (start < end) ++k;
        }

        return k;
    }

    /** Counts the words from {@code start} to {@code end} that begin with a letter or digit. */
    public int countWords(int start, int end, CharSequence s) {
        CharacterIterator it = CharIterators.of(s);
        BreakIterator b = wordBreaks;

        b.setText(it);

        int ptr = b.following(start);
        int k = 0;
        CharSequence t = s;

        if (start == end || ptr == -1 || ptr > end) {
            // With no break inside the range, a non-empty range is one word if its first character
            // is a letter or digit.
            return (start == end) ? 0 : Character.isLetterOrDigit(t.charAt(start)) ? 1 : 0;
        }

        while (true) {
            // Only segments starting with a letter or digit count, so spaces and punctuation are
            // skipped; e.g. "hi, yo" splits at 2, 3, 4 and counts 2.
            if (start != ptr && Character.isLetterOrDigit(t.charAt(start))) ++k;

            start = ptr;
            if ((ptr = b.next()) > end) break;
            if (ptr == -1) return k;
        }

        if (start < end
                && start < ptr
                && start != end
                && Character.isLetterOrDigit(t.charAt(start))) {
            if (start < end) ++k;
        }

        return k;
    }
}
