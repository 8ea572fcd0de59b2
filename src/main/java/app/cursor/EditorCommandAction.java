/*
 * Runs one editor command, chosen by variant, on the text given at construction and takes no
 * arguments. The commands are backspace and forward delete around the cursor span, reading an
 * auto-completion span's start, stepping the undo manager's stacks, moving the cursor, and sending
 * Home, End and Tab key presses. The delete variants act only when no layout engine with a ready
 * render context is attached, while the key variants act only when a layout engine exists; both
 * get the engine from the text. The undo variants need an UndoManager span on the text, and
 * variants 3 and 5 do the same thing, as do 4 and 6.
 */
package app.cursor;

import app.editor.action.UndoManager;
import app.editor.delimiter.AutoCompletionSpanCleaner;
import app.text.EditableText2;
import app.text.Key;
import app.text.KeyEvent2;
import app.text.KeyAction;
import app.text.TextIndex;
import layout.LayoutExtensionsKt;
import lookup.SpanFinder;
import text.rendering.block.LayoutEngine;
import text.rendering.block.RenderContext;

public final class EditorCommandAction implements g7.a_2 {
    public final int variant;
    public final EditableText2 text;

    public EditorCommandAction(EditableText2 editableText2, int i) {
        this.variant = i;
        this.text = editableText2;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:
                EditableText2 editableText2 = this.text;
                h7.j_2.f("$this_delete", editableText2);
                LayoutEngine layoutEngine = LayoutExtensionsKt.getLayoutEngine(editableText2);
                RenderContext renderContext;
                // The delete runs only when there is no engine, no context, or a context that is
                // not yet ready; with a ready context this variant does nothing.
                if (layoutEngine == null || (renderContext = layoutEngine.context) == null || !renderContext.isReady()) {
                    CursorSpan cursorSpan = (CursorSpan) SpanFinder.findFirst(editableText2, CursorSpan.class);
                    if (cursorSpan != null) {
                        // Without a selection, the one character before the caret is removed; with
                        // a selection, the selected range is removed instead.
                        if (!cursorSpan.hasSelection()) {
                            int absoluteIndex = TextIndex.absoluteIndex(cursorSpan.getStartOffset());
                            // At index 0 there is nothing before the caret, so nothing is removed;
                            // a caret at 5 removes the range 4 to 5.
                            if (absoluteIndex > 0) {
                                TextEditingKt.removeSpanAt(cursorSpan, absoluteIndex - 1, absoluteIndex);
                            }
                        } else {
                            TextEditingKt.removeCurrentSpan(cursorSpan);
                        }
                    }
                }
                return S6.j_2.a;
            case 1:
                EditableText2 editableText22 = this.text;
                h7.j_2.f("$this_forwardDelete", editableText22);
                LayoutEngine layoutEngine2 = LayoutExtensionsKt.getLayoutEngine(editableText22);
                RenderContext renderContext2;
                if (layoutEngine2 == null || (renderContext2 = layoutEngine2.context) == null || !renderContext2.isReady()) {
                    CursorSpan cursorSpan2 = (CursorSpan) SpanFinder.findFirst(editableText22, CursorSpan.class);
                    if (cursorSpan2 != null) {
                        if (!cursorSpan2.hasSelection()) {
                            int startOffset = cursorSpan2.getStartOffset();
                            // The caret must sit before the end of the text, because at an index
                            // equal to the length there is no character to remove; a caret at 5
                            // removes 5 to 6.
                            if (TextIndex.absoluteIndex(startOffset) < editableText22.store.length()) {
                                TextEditingKt.removeSpanAt(cursorSpan2, TextIndex.absoluteIndex(startOffset), TextIndex.absoluteIndex(startOffset) + 1);
                            }
                        } else {
                            TextEditingKt.removeCurrentSpan(cursorSpan2);
                        }
                    }
                }
                return S6.j_2.a;
            case 2:
                EditableText2 editableText23 = this.text;
                h7.j_2.f("$text", editableText23);
                // Returns that span's start as an Integer; what it holds when the span is not set
                // is left to getSpanStart.
                return Integer.valueOf(editableText23.getSpanStart(AutoCompletionSpanCleaner.INSTANCE));
            case 3:
                EditableText2 editableText24 = this.text;
                h7.j_2.f("$text", editableText24);
                // The UndoManager is looked up at the end of the text, and the check after it
                // expects one to be there.
                Object firstSpan = editableText24.getFirstSpan(editableText24.length(), UndoManager.class);
                h7.j_2.c(firstSpan);
                UndoManager undoManager = (UndoManager) firstSpan;
                // Passes the undo stack first and the redo stack second; variants 4 and 6 pass
                // them the other way round.
                undoManager.undoInto(undoManager.undoStack, undoManager.redoStack);
                return S6.j_2.a;
            case 4:
                EditableText2 editableText25 = this.text;
                h7.j_2.f("$text", editableText25);
                Object firstSpan2 = editableText25.getFirstSpan(editableText25.length(), UndoManager.class);
                h7.j_2.c(firstSpan2);
                UndoManager undoManager2 = (UndoManager) firstSpan2;
                undoManager2.undoInto(undoManager2.redoStack, undoManager2.undoStack);
                return S6.j_2.a;
            case 5:
                EditableText2 editableText26 = this.text;
                h7.j_2.f("$text", editableText26);
                Object firstSpan3 = editableText26.getFirstSpan(editableText26.length(), UndoManager.class);
                h7.j_2.c(firstSpan3);
                UndoManager undoManager3 = (UndoManager) firstSpan3;
                undoManager3.undoInto(undoManager3.undoStack, undoManager3.redoStack);
                return S6.j_2.a;
            case 6:
                EditableText2 editableText27 = this.text;
                h7.j_2.f("$text", editableText27);
                Object firstSpan4 = editableText27.getFirstSpan(editableText27.length(), UndoManager.class);
                h7.j_2.c(firstSpan4);
                UndoManager undoManager4 = (UndoManager) firstSpan4;
                undoManager4.undoInto(undoManager4.redoStack, undoManager4.undoStack);
                return S6.j_2.a;
            case 7:
                EditableText2 editableText28 = this.text;
                h7.j_2.f("$text", editableText28);
                // Variants 7 to 10 each hand one cursor move to a TextEditingKt helper.
                TextEditingKt.moveCursorLeft(editableText28);
                return S6.j_2.a;
            case 8:
                EditableText2 editableText29 = this.text;
                h7.j_2.f("$text", editableText29);
                TextEditingKt.moveCursorRight(editableText29);
                return S6.j_2.a;
            case 9:
                EditableText2 editableText210 = this.text;
                h7.j_2.f("$text", editableText210);
                TextEditingKt.moveCursorUp(editableText210);
                return S6.j_2.a;
            case 10:
                EditableText2 editableText211 = this.text;
                h7.j_2.f("$text", editableText211);
                TextEditingKt.moveCursorDown(editableText211);
                return S6.j_2.a;
            case 11:
                EditableText2 editableText212 = this.text;
                h7.j_2.f("$text", editableText212);
                LayoutEngine layoutEngine3 = LayoutExtensionsKt.getLayoutEngine(editableText212);
                if (layoutEngine3 != null) {
                    // A down event followed by an up event makes one full key press; without a
                    // layout engine nothing is sent.
                    layoutEngine3.dispatchKeyEvent(new KeyEvent2(Key.HOME, null, KeyAction.DOWN, T6.x_2.f));
                    layoutEngine3.dispatchKeyEvent(new KeyEvent2(Key.HOME, null, KeyAction.UP, T6.x_2.f));
                }
                return S6.j_2.a;
            case 12:
                EditableText2 editableText213 = this.text;
                h7.j_2.f("$text", editableText213);
                LayoutEngine layoutEngine4 = LayoutExtensionsKt.getLayoutEngine(editableText213);
                if (layoutEngine4 != null) {
                    layoutEngine4.dispatchKeyEvent(new KeyEvent2(Key.END, null, KeyAction.DOWN, T6.x_2.f));
                    layoutEngine4.dispatchKeyEvent(new KeyEvent2(Key.END, null, KeyAction.UP, T6.x_2.f));
                }
                return S6.j_2.a;
            // Every variant above 12 sends Tab.
            default:
                EditableText2 editableText214 = this.text;
                h7.j_2.f("$text", editableText214);
                LayoutEngine layoutEngine5 = LayoutExtensionsKt.getLayoutEngine(editableText214);
                if (layoutEngine5 != null) {
                    layoutEngine5.dispatchKeyEvent(new KeyEvent2(Key.TAB, null, KeyAction.DOWN, T6.x_2.f));
                    layoutEngine5.dispatchKeyEvent(new KeyEvent2(Key.TAB, null, KeyAction.UP, T6.x_2.f));
                }
                return S6.j_2.a;
        }
    }
}
