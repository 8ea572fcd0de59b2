/*
 * Handles one key press on an editable text by applying it to the cursor spans, and returns
 * whether the key was handled. The constructor captures the key, both modifier flags, the text and
 * the event, and n ignores its argument and walks one if-else chain on the key. Arrow keys move
 * the cursors or, with shift, extend them. HOME and END put each cursor at its line's start or
 * end. Backspace, delete, cut and paste need an EditableText2, while copy and select-all work on
 * any BatchEditable. A key that matched no branch, pressed without ctrl on an EditableText2,
 * inserts the event's character.
 */
package app.cursor;

import app.text.Affinity;
import app.text.BatchEditable;
import app.text.EditableText2;
import app.text.Key;
import app.text.KeyEvent2;
import app.text.TextIndex;
import app.text.TextRanges;

import java.util.Collection;
import java.util.Iterator;

public final class EditorKeyHandler implements g7.c_2 {
    public final Key key;
    public final boolean ctrl;
    public final boolean shift;
    public final BatchEditable text;
    /**
     * Supplies the character that is inserted when no branch consumes the key.
     */
    public final KeyEvent2 event;

    public EditorKeyHandler(Key key, boolean ctrl, boolean shift, BatchEditable text, KeyEvent2 event) {
        this.key = key;
        this.ctrl = ctrl;
        this.shift = shift;
        this.text = text;
        this.event = event;
    }

    @Override
    public final Object n(Object obj) {
        BatchEditable editable = text;
        KeyEvent2 keyEvent = event;
        // handled starts true and is overwritten with consumed unless a character gets inserted,
        // so it ends true for a consumed key or an insertion and false otherwise.
        boolean handled = true;
        boolean consumed = false;
        Key pressed = key;
        // Arrows act only without ctrl; a ctrl+arrow matches no branch and, because ctrl also
        // blocks insertion, n returns false.
        if (pressed == Key.DOWN && !ctrl) {
            if (shift) {
                // With shift held and no cursor span at all, a caret is placed at offset 0 with
                // DOWNSTREAM affinity instead of extending, so the first shift+arrow only creates
                // a cursor.
                Collection cursors = (Collection) p7.k_2.p(editable.getAllSpans(CursorSpan.class));
                if (cursors.isEmpty()) {
                    // No cursor yet: place one at the start of the text
                    TextEditingKt.placeCursor(editable, TextIndex.applyAffinity(0, Affinity.DOWNSTREAM));
                } else {
                    for (CursorSpan cursor : (Collection<CursorSpan>) cursors) {
                        cursor.extendCursor(Direction.DOWN);
                    }
                }
            } else {
                // Plain arrows delegate to TextEditingKt with the whole text, not with a cursor
                // list gathered here.
                TextEditingKt.moveCursorDown(editable);
            }
            consumed = true;
        } else if (pressed == Key.UP && !ctrl) {
            if (shift) {
                Collection cursors = (Collection) p7.k_2.p(editable.getAllSpans(CursorSpan.class));
                if (cursors.isEmpty()) {
                    TextEditingKt.placeCursor(editable, TextIndex.applyAffinity(0, Affinity.DOWNSTREAM));
                } else {
                    for (CursorSpan cursor : (Collection<CursorSpan>) cursors) {
                        cursor.extendCursor(Direction.UP);
                    }
                }
            } else {
                TextEditingKt.moveCursorUp(editable);
            }
            consumed = true;
        } else if (pressed == Key.LEFT && !ctrl) {
            if (shift) {
                Collection cursors = (Collection) p7.k_2.p(editable.getAllSpans(CursorSpan.class));
                if (cursors.isEmpty()) {
                    TextEditingKt.placeCursor(editable, TextIndex.applyAffinity(0, Affinity.DOWNSTREAM));
                } else {
                    for (CursorSpan cursor : (Collection<CursorSpan>) cursors) {
                        cursor.extendCursor(Direction.LEFT);
                    }
                }
            } else {
                TextEditingKt.moveCursorLeft(editable);
            }
            consumed = true;
        } else if (pressed == Key.RIGHT && !ctrl) {
            if (shift) {
                Collection cursors = (Collection) p7.k_2.p(editable.getAllSpans(CursorSpan.class));
                if (cursors.isEmpty()) {
                    TextEditingKt.placeCursor(editable, TextIndex.applyAffinity(0, Affinity.DOWNSTREAM));
                } else {
                    for (CursorSpan cursor : (Collection<CursorSpan>) cursors) {
                        cursor.extendCursor(Direction.RIGHT);
                    }
                }
            } else {
                TextEditingKt.moveCursorRight(editable);
            }
            consumed = true;
        } else if (pressed == Key.HOME) {
            // HOME runs whatever the ctrl state and returns true directly, skipping the insertion
            // step below even when there are no cursors.
            Iterator it = editable.getAllSpans(CursorSpan.class).iterator();
            while (it.hasNext()) {
                CursorSpan cursor = (CursorSpan) it.next();
                SelectionEdge edge = cursor.anchor;
                // A null anchor is treated like the first SelectionEdge constant; an ordinal that
                // the map sends to 0 reaches the throw below.
                int edgeIndex = edge != null ? EventSwitchMap.edgeOrdinalMap[edge.ordinal()] : -1;
                int logicalEnd;
                int logicalStart;
                // For a null or first-constant anchor, the line is found from the start offset and
                // the end offset stays fixed; for the second constant the two roles swap.
                if (edgeIndex == -1 || edgeIndex == 1) {
                    logicalEnd = cursor.getStartOffset();
                    logicalStart = cursor.getEndOffset();
                } else if (edgeIndex == 2) {
                    logicalEnd = cursor.getEndOffset();
                    logicalStart = cursor.getStartOffset();
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                int lineStart = TextRanges.getLineStart(TextIndex.absoluteIndex(logicalEnd), editable);
                int homePosition = TextIndex.applyAffinity(lineStart, Affinity.UPSTREAM);
                // With shift, the fixed offset stays and the line start becomes the other end, and
                // the call puts the smaller absoluteIndex first. Example: start 10, end 15, null
                // anchor, line of 10 starting at 4, so home is 4, which is at most 15, giving
                // setSelection(home, 15, true).
                if (shift) {
                    if (TextIndex.absoluteIndex(homePosition) <= TextIndex.absoluteIndex(logicalStart)) {
                        cursor.setSelection(homePosition, logicalStart, true);
                    } else {
                        cursor.setSelection(logicalStart, homePosition, true);
                    }
                } else {
                    // Without shift the selection collapses to the line start.
                    cursor.setSelection(homePosition, homePosition, true);
                }
            }
            return true;
        } else if (pressed == Key.END) {
            // END follows the same steps as HOME but uses getLineEnd and DOWNSTREAM affinity, and
            // it also returns true directly.
            Iterator it = editable.getAllSpans(CursorSpan.class).iterator();
            while (it.hasNext()) {
                CursorSpan cursor = (CursorSpan) it.next();
                SelectionEdge edge = cursor.anchor;
                int edgeIndex = edge != null ? EventSwitchMap.edgeOrdinalMap[edge.ordinal()] : -1;
                int logicalEnd;
                int logicalStart;
                if (edgeIndex == -1 || edgeIndex == 1) {
                    logicalEnd = cursor.getStartOffset();
                    logicalStart = cursor.getEndOffset();
                } else if (edgeIndex == 2) {
                    logicalEnd = cursor.getEndOffset();
                    logicalStart = cursor.getStartOffset();
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                int lineEnd = TextRanges.getLineEnd(TextIndex.absoluteIndex(logicalEnd), editable);
                int endPosition = TextIndex.applyAffinity(lineEnd, Affinity.DOWNSTREAM);
                if (shift) {
                    // Example: start 10, end 15, null anchor, line of 10 ending at 20, so the end
                    // position 20 exceeds 15 and the else call gives setSelection(15, end
                    // position, true).
                    if (TextIndex.absoluteIndex(endPosition) <= TextIndex.absoluteIndex(logicalStart)) {
                        cursor.setSelection(endPosition, logicalStart, true);
                    } else {
                        cursor.setSelection(logicalStart, endPosition, true);
                    }
                } else {
                    cursor.setSelection(endPosition, endPosition, true);
                }
            }
            return true;
        } else if (pressed == Key.BACKSPACE) {
            // A BatchEditable that is not an EditableText2 makes backspace return false at once,
            // bypassing the insertion check.
            if (!(editable instanceof EditableText2)) {
                return false;
            }
            EditableText2 editableText = (EditableText2) editable;
            // Backspace passes kind 0 to EditorCommandAction and DELETE below passes 1, both run
            // through the text's edit.
            editableText.edit(new EditorCommandAction(editableText, 0));
            consumed = true;
        } else if (pressed == Key.DELETE) {
            if (!(editable instanceof EditableText2)) {
                return false;
            }
            EditableText2 editableText = (EditableText2) editable;
            editableText.edit(new EditorCommandAction(editableText, 1));
            consumed = true;
        } else if (pressed == Key.C && ctrl) {
            TextEditingKt.copySelection(editable);
            consumed = true;
        } else if (pressed == Key.X && ctrl) {
            if (!(editable instanceof EditableText2)) {
                return false;
            }
            TextEditingKt.cutSelection((EditableText2) editable);
            consumed = true;
        } else if (pressed == Key.V && ctrl) {
            if (!(editable instanceof EditableText2)) {
                return false;
            }
            TextEditingKt.pasteFromClipboard((EditableText2) editable);
            consumed = true;
        } else if (pressed == Key.A && ctrl) {
            TextEditingKt.selectAll(editable);
            consumed = true;
        }

        // Unhandled keys without ctrl insert their character, if any
        if (!consumed && !ctrl && (editable instanceof EditableText2)) {
            Character ch = keyEvent.character;
            String string = ch != null ? ch.toString() : null;
            if (string != null) {
                TextEditingKt.insertText((EditableText2) editable, string);
            } else {
                handled = consumed;
            }
        } else {
            // Any ctrl combination that gets here, or a text that is not an EditableText2, reports
            // only whether a branch consumed the key.
            handled = consumed;
        }
        return handled;
    }
}
