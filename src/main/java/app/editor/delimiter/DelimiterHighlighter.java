/*
 * Keeps a matching-bracket highlight on the pair next to the caret and reacts to single-character
 * user edits involving the configured delimiters. Whenever a CursorSpan is inserted, removed or
 * replaced, it runs applyBracketSpans through DelimiterTextLambda. applyBracketSpans uses
 * highlightPairAt and findMatchingDelimiter to put CloseBracketSpan and OpenBracketSpan on the
 * pair, or removes both. Single-character insertions and removals made as user actions trigger
 * further span actions from onTextEdited and onEditEnd. The delimiter list is searched in order,
 * so the first Delimiter containing a character wins.
 */
package app.editor.delimiter;

import app.cursor.EditorActionLambda;
import app.cursor.PasteOrDelimiterAction;
import app.cursor.TextEditingKt;
import app.cursor.TextRangeAction;

import app.editor.action.EditListener;
import app.editor.action.MarkerListener;
import app.editor.action.SpanChangeListener;
import app.editor.action.TextSpan;
import app.editor.action.TreeListener;

import bidi.BidiResolver;

import java.util.Iterator;
import java.util.List;

import app.selection.BaseSelectionMode;

import spans.TextSpanUtilsKt;

import app.text.BatchEditable;
import app.text.EditableText2;
import app.text.TextIndex;
import app.text.TextRanges;

import app.ui.common.CollectionUtils;

public final class DelimiterHighlighter extends TextSpan implements SpanChangeListener, EditListener, TreeListener, MarkerListener {
    public static final int DEFAULT_INDEX;
    /**
     * Searched front to back by every lookup in this class. When two Delimiters share a character,
     * only the first is ever used.
     */
    public final List delimiters;

    static {
        DEFAULT_INDEX = 0;
    }

    public DelimiterHighlighter(Delimiter... delimiterArr) {
        this.delimiters = T6.m_2.J0(delimiterArr);
    }

    public final void applyBracketSpans(BatchEditable text) {
        Integer absoluteIndex;
        // Both selection ends are turned into absolute offsets; a missing end leaves its offset
        // null.
        TextIndex selectionStart = TextEditingKt.getSelectionStart(text);
        Integer num = null;
        if (selectionStart != null) {
            absoluteIndex = TextIndex.absoluteIndex(selectionStart.value);
        } else {
            absoluteIndex = null;
        }
        TextIndex selectionEnd = TextEditingKt.getSelectionEnd(text);
        if (selectionEnd != null) {
            num = TextIndex.absoluteIndex(selectionEnd.value);
        }
        // Highlights only for a collapsed or reversed selection (start >= end), trying first the
        // character at the caret and then the one before it. For example, with the caret right
        // after the ) of (a), the ) at 2 can still be paired with 0 through the second call.
        if (absoluteIndex != null && num != null && absoluteIndex.intValue() >= num.intValue()) {
            if (!highlightPairAt(text, absoluteIndex.intValue()) && !highlightPairAt(text, absoluteIndex.intValue() - 1)) {
                text.removeSpan(CloseBracketSpan.INSTANCE);
                text.removeSpan(OpenBracketSpan.INSTANCE);
            }
            return;
        }
        // A range selection, or a missing selection end, clears both highlight spans.
        text.removeSpan(CloseBracketSpan.INSTANCE);
        text.removeSpan(OpenBracketSpan.INSTANCE);
    }

    /**
     * delim is the character being sought. startIndex must hold its partner from the same
     * Delimiter, or IllegalArgumentException is thrown.
     */
    public final int findMatchingDelimiter(BatchEditable spannedText, char delim, int startIndex) {
        Iterator it = this.delimiters.iterator();
        Object found;
        Delimiter candidate;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            candidate = (Delimiter) found;
        } while (candidate.start != delim && candidate.end != delim);
        h7.j_2.c(found);
        Delimiter d2 = (Delimiter) found;
        char start = d2.start;
        char other = start == delim ? d2.end : start;
        if (spannedText.charAt(startIndex) != other) {
            throw new IllegalArgumentException("the starting point must point to the passed delimiter's matching delimiter".toString());
        }
        // scan forward from an opening delimiter, backward from a closing one
        boolean backward;
        if (d2.isStartAt(spannedText, startIndex)) {
            backward = false;
        } else {
            if (!d2.isEndAt(spannedText, startIndex)) {
                return -1;
            }
            backward = true;
        }
        int length;
        int lineStart;
        // Line bounds are used only for single-line delimiters; with multiLine the scan can cover
        // the whole text.
        if (d2.multiLine) {
            length = spannedText.length();
            lineStart = 0;
        } else {
            lineStart = TextRanges.getLineStart(startIndex, spannedText);
            length = TextRanges.getLineEndOffset(startIndex, spannedText);
        }
        n7.e_2 range;
        // Forward scans run from just after startIndex up to length. Backward scans run from
        // startIndex - 1 down to lineStart with step -1.
        if (!backward) {
            range = n7.h_2.o(startIndex + 1, length);
        } else {
            range = new n7.e_2(startIndex - 1, lineStart, -1);
        }
        int nKey = range.f;
        int last = range.B;
        int step = range.C;
        // An empty range returns -1 at once. For example, a backward scan from startIndex 0 has
        // nKey -1 and last 0.
        if (step > 0 && nKey <= last || step < 0 && last <= nKey) {
            // depth counts the delimiter at startIndex. In the scan direction, a closing
            // occurrence (start when going backward, end when going forward) lowers it and any
            // other occurrence raises it; the first position where it reaches 0 is the match.
            // Example: for (a(b)) scanning forward from 0, offset 2 raises depth to 2, offset 4
            // lowers it to 1, and offset 5 lowers it to 0, so 5 is returned.
            int depth = 1;
            while (true) {
                notDelimiter: {
                    boolean closes;
                    if (d2.isStartAt(spannedText, nKey)) {
                        closes = backward;
                    } else {
                        if (!d2.isEndAt(spannedText, nKey)) {
                            break notDelimiter;
                        }
                        closes = !backward;
                    }
                    if (closes) {
                        depth--;
                    } else {
                        depth++;
                    }
                    if (depth == 0) {
                        return nKey;
                    }
                }
                // Reaching last without depth 0 means no partner, reported as -1.
                if (nKey == last) {
                    return -1;
                }
                nKey += step;
            }
        }
        return -1;
    }

    /**
     * Returns false without touching spans when the character is null, matches no Delimiter,
     * belongs to a same-character pair (quotes are never highlighted) or has no partner. On
     * success, index ends as the start delimiter's offset and jVal as the end delimiter's offset.
     */
    public final boolean highlightPairAt(BatchEditable text, int index) {
        Character k = q7.j_2.K(index, text);
        if (k != null) {
            char c = k.charValue();
            Iterator delimiters = this.delimiters.iterator();
            Object other;
            Delimiter delimiter;
            do {
                if (!delimiters.hasNext()) {
                    other = null;
                    break;
                }
                other = delimiters.next();
                delimiter = (Delimiter) other;
            } while (delimiter.start != c && delimiter.end != c);
            Delimiter d = (Delimiter) other;
            if (d == null) {
                return false;
            }
            char start = d.start;
            char end = d.end;
            if (start == end) {
                return false;
            }
            int jVal;
            if (c == start) {
                jVal = this.findMatchingDelimiter(text, end, index);
                if (jVal == -1) {
                    return false;
                }
            } else {
                int match = this.findMatchingDelimiter(text, start, index);
                if (match == -1) {
                    return false;
                }
                jVal = index;
                index = match;
            }
            text.setSpan(CloseBracketSpan.INSTANCE, index, index + 1, 0);
            text.setSpan(OpenBracketSpan.INSTANCE, jVal, jVal + 1, 0);
            return true;
        }
        return false;
    }

    @Override
    public final void onEditBegin(EditableText2 text) {
        BidiResolver.onEditBegin(text);
    }

    @Override
    public final void onTextEdited(EditableText2 text, int startIndex, int newSize, int oldSize) {
        h7.j_2.f("text", text);
        // Edits that are not user actions are ignored here, as they are in onEditEnd.
        if (!TextSpanUtilsKt.isUserAction(text)) {
            return;
        }
        Object found = null;
        List list = this.delimiters;
        // A one-character insertion is looked up by start character only. The span action runs
        // over [startIndex+1, startIndex+2) only when the new character truly opens a pair and the
        // character right after it closes that pair, as when ( is typed directly before ).
        if (newSize == 1 && oldSize == 0) {
            char insertedCharacter = text.store.charAt(startIndex);
            for (Object item : list) {
                if (((Delimiter) item).start == insertedCharacter) {
                    found = item;
                    break;
                }
            }
            Delimiter delimiter = (Delimiter) found;
            if (delimiter == null) {
                return;
            }
            if (delimiter.isStartAt(text, startIndex)) {
                int next = startIndex + 1;
                if (delimiter.isEndAt(text, next)) {
                    TextSpanUtilsKt.forEachSpanRange(text, next, startIndex + 2, 0, new TextRangeAction(text, 2));
                    return;
                }
            }
            return;
        }
        // For a one-character removal, the character at startIndex is looked up by end character.
        // The action at startIndex runs only if that character is a genuine end whose matching
        // start is found before it.
        if (oldSize == 1) {
            Character ch = q7.j_2.K(startIndex, text);
            for (Object item : list) {
                char end = ((Delimiter) item).end;
                if (ch != null && end == ch.charValue()) {
                    found = item;
                    break;
                }
            }
            Delimiter delimiter = (Delimiter) found;
            if (delimiter != null && delimiter.isEndAt(text, startIndex) && findMatchingDelimiter(text, delimiter.start, startIndex) != -1) {
                TextSpanUtilsKt.forEachSpanRange(text, startIndex, startIndex, 2, new EditorActionLambda(text, 5, delimiter));
            }
        }
    }

    @Override
    public final void onEditEnd(EditableText2 text, int startIndex, int newSize, int oldSize) {
        h7.j_2.f("text", text);
        if (oldSize == 1 && TextSpanUtilsKt.isUserAction(text)) {
            // endIndex is startIndex + 1. The character at startIndex is matched against both ends
            // of each Delimiter before PasteOrDelimiterAction is run over that one-character
            // range.
            int endIndex = oldSize + startIndex;
            char changedChar = text.store.charAt(startIndex);
            Iterator s = this.delimiters.iterator();
            Object n;
            Delimiter candidate;
            do {
                if (!s.hasNext()) {
                    n = null;
                    break;
                }
                n = s.next();
                candidate = (Delimiter) n;
            } while (candidate.start != changedChar && candidate.end != changedChar);
            Delimiter delimiter = (Delimiter) n;
            if (delimiter == null) {
                return;
            }
            BaseSelectionMode.runInRange(text, startIndex, endIndex, 1000, new PasteOrDelimiterAction(delimiter, text, this, 1));
        }
    }

    @Override
    public final int getPriority() {
        // Returns 7, higher than the 3 returned by both bracket highlight spans.
        return 7;
    }

    @Override
    public final void onSpanAttached(BatchEditable text, boolean isTextEdited) {
        CollectionUtils.onSpanAttached(text);
    }

    @Override
    public final void onSpanInserted(BatchEditable text, TextSpan newSpan, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean isReversed) {
        h7.j_2.f("text", text);
        h7.j_2.f("span", newSpan);
        // Only caret spans matter here. Any change to a CursorSpan recomputes the highlight with
        // applyBracketSpans inside runWithoutChangeNotify, and all three DelimiterTextLambda
        // variants make the same call.
        if (newSpan instanceof app.cursor.CursorSpan) {
            DelimiterTextLambda action = new DelimiterTextLambda(this, text, 2);
            text.runWithoutChangeNotify(action);
        }
    }

    @Override
    public final void onSpanRemoved(BatchEditable text, TextSpan span, int start, int end, int flags, boolean removed) {
        h7.j_2.f("text", text);
        h7.j_2.f("span", span);
        if (span instanceof app.cursor.CursorSpan) {
            DelimiterTextLambda action = new DelimiterTextLambda(this, text, 1);
            text.runWithoutChangeNotify(action);
        }
    }

    @Override
    public final void onSpanReplaced(BatchEditable text, TextSpan span, int start, int end, int flags, boolean isUpdated) {
        h7.j_2.f("text", text);
        h7.j_2.f("span", span);
        if (span instanceof app.cursor.CursorSpan) {
            DelimiterTextLambda action = new DelimiterTextLambda(this, text, 0);
            text.runWithoutChangeNotify(action);
        }
    }

    @Override
    public final void onTextChanged(BatchEditable text, boolean constraintsWereUpdated) {
        CollectionUtils.onTextChanged(text);
    }
}
