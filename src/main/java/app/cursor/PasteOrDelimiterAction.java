/*
 * Acts as a two-int range callback for two editor actions: variant 0 pastes clipboard text, and
 * any other variant closes a just-typed opening delimiter. The paste variant shares a boolean
 * holder with its caller and writes the clip text only while that flag is true, then clears it.
 * The delimiter variant looks up the delimiter definition for the character at the range start and
 * marks that character with a bracket marker span. It then scans the line, or the whole text, for
 * an unmatched closer, removes the marker, and inserts the closing character only when no such
 * closer is found.
 */
package app.cursor;

import app.editor.delimiter.BracketSpanMarker;
import app.editor.delimiter.Delimiter;
import app.editor.delimiter.DelimiterHighlighter;
import app.settings.StringFormat2;
import app.text.ClipData;
import app.text.EditableText2;
import app.text.SpannedText2;
import app.text.TextRanges;
import java.util.Iterator;

public final class PasteOrDelimiterAction implements g7.e_2 {
    public final int variant;
    public final Object primary;
    public final EditableText2 text;
    public final Object secondary;

    public PasteOrDelimiterAction(Object obj, EditableText2 editableText2, Object obj2, int i) {
        this.variant = i;
        this.primary = obj;
        this.text = editableText2;
        this.secondary = obj2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                h7.s_2 booleanRef = (h7.s_2) this.primary;
                h7.j_2.f("$firstIteration", booleanRef);
                EditableText2 editableText2 = this.text;
                h7.j_2.f("$this_pasteFromClipboard", editableText2);
                ClipData clipData = (ClipData) this.secondary;
                h7.j_2.f("$clip", clipData);
                // Only the first call made while the flag is set replaces its range; later calls
                // see false and leave the text alone, so one paste edits a single range.
                if (booleanRef.f) {
                    booleanRef.f = false;
                    editableText2.replace(intValue, intValue2, clipData.text);
                }
                return S6.j_2.a;
            default:
                int intValue3 = ((Integer) obj).intValue();
                int intValue4 = ((Integer) obj2).intValue();
                Delimiter delimiter = (Delimiter) this.primary;
                h7.j_2.f("$delimiter", delimiter);
                EditableText2 editableText22 = this.text;
                h7.j_2.f("$text", editableText22);
                DelimiterHighlighter delimiterHighlighter = (DelimiterHighlighter) this.secondary;
                h7.j_2.f("this$0", delimiterHighlighter);
                // Nothing happens unless the given delimiter starts at the range start.
                if (delimiter.isStartAt(editableText22, intValue3)) {
                    SpannedText2 spannedText2 = editableText22.store;
                    char charAt = spannedText2.charAt(intValue3);
                    Iterable iterable = (Iterable) delimiterHighlighter.delimiters;
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        // The definition is picked by its start character, and the first match in
                        // the highlighter's list is used.
                        if (((Delimiter) obj).start == charAt) {
                            break;
                        }
                    }
                    Delimiter delimiter2 = (Delimiter) obj;
                    if (delimiter2 == null) {
                        // Having no definition for that character is an error, raised before any
                        // marker span is set.
                        throw new IllegalArgumentException(StringFormat2.messageAt(intValue3, "no opening delimiter found at index "));
                    }
                    editableText22.setSpan(BracketSpanMarker.INSTANCE, intValue3, intValue3 + 1, 0);
                    // The closing delimiter is only inserted when no unmatched one follows
                    matched: {
                        try {
                            int length;
                            int lineStart;
                            // Multi-line delimiters are balanced across the whole text, and others
                            // only within the current line.
                            if (delimiter2.multiLine) {
                                length = spannedText2.length();
                                lineStart = 0;
                            } else {
                                lineStart = TextRanges.getLineStart(intValue3, editableText22);
                                length = TextRanges.getLineEndOffset(intValue3, editableText22);
                            }
                            int i = 0;
                            // The counter rises at each opener and falls at each closer, never
                            // below 0. A closer past the typed position met while the counter is 0
                            // counts as a match: for opener, closer, then a second closer, the
                            // second closer meets 0 and the insertion is skipped.
                            for (int i2 = lineStart; i2 < length; i2++) {
                                if (delimiter2.isStartAt(editableText22, i2)) {
                                    i++;
                                } else if (delimiter2.isEndAt(editableText22, i2)) {
                                    if (i2 > intValue3 && i == 0) {
                                        break matched;
                                    }
                                    i--;
                                    if (i < 0) {
                                        i = 0;
                                    }
                                }
                            }
                        } finally {
                            // The marker is removed both when the scan breaks out and when it runs
                            // to the end.
                            editableText22.removeSpan(BracketSpanMarker.INSTANCE);
                        }
                        // The closing character comes from the given delimiter and goes at the
                        // range end, and the cursor is then set at that same index.
                        editableText22.insert(intValue4, String.valueOf(delimiter.end));
                        TextEditingKt.setCursorAt(editableText22, intValue4);
                    }
                }
                return S6.j_2.a;
        }
    }
}
