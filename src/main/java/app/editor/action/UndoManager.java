/*
 * Builds undo history from the edit callbacks of the texts it listens to, keeping per-text state
 * in an EditSession found or created by getRecord. onTextEdited captures the new range and the
 * replaced text, span callbacks feed UndoableSpan changes into the session, and onEditEnd turns
 * both into a TextAction2 for pushAction. Span changes outside an edit are pushed from
 * onTextChanged instead. undoInto hands a group and the opposite stack to an EditorLambda run
 * within batch edits of each text the group touches.
 */
package app.editor.action;

import app.text.BatchEditable;
import app.text.EditableText2;
import app.text.Key;
import app.text.KeyAction;
import app.text.KeyEvent2;
import app.text.KeyModifier;
import app.subscription.ClickActionLambda;
import bidi.BidiResolver;
import compat.Casts;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import text.rendering.block.RenderContext;
import util.Cloneables;

/**
 * Keeps undo and redo stacks of action groups, each an EditAction array. Ctrl+Z and Ctrl+Shift+Z
 * move whole groups between the two stacks.
 */
public final class UndoManager extends TextSpan implements EditListener, SpanChangeListener, ShortcutHandler, MarkerListener {
    public final int priority = 7;
    public final LinkedList undoStack = new LinkedList();
    public final LinkedList redoStack = new LinkedList();
    /**
     * Gap in milliseconds below which an action joins the newest group; it is measured from
     * lastRecordTime, which every push refreshes, so typing with 300 ms gaps keeps extending one
     * group.
     */
    public final long mergeWindowMillis = 500;
    public long lastRecordTime;
    /**
     * While true, the recording callbacks return early and pushAction throws; it changes only
     * through setPaused.
     */
    public boolean paused;

    @Override
    public final int getPriority() {
        return this.priority;
    }

    public final void pushAction(EditAction undoAction) {
        EditAction[] snapshot;
        if (this.paused) {
            throw new IllegalStateException("recording is disabled".toString());
        }
        // Example: a previous push at 1000 and this one at 1300 give 300, under 500, so the action
        // is merged; at 1600 after a push at 1000 it starts a new group.
        if (Cloneables.nowMillis() - this.lastRecordTime < this.mergeWindowMillis) {
            EditAction[] snapshot2 = (EditAction[]) T6.p_2.Q0(this.undoStack);
            // Stays null on the span-merge path, which edits a stored group in place, so nothing
            // new is pushed.
            snapshot = null;
            EditAction last = (snapshot2 == null || snapshot2.length == 0) ? null : snapshot2[snapshot2.length - 1];
            if (undoAction instanceof SpanAction && last instanceof SpanAction
                    && ((SpanAction) undoAction).text == ((SpanAction) last).text) {
                // consecutive span changes on the same text are merged into the newest group entry
                SpanAction spanAction = (SpanAction) undoAction;
                SpanAction spanAction2 = (SpanAction) last;
                // A SpanAction built from both change lists overwrites the last element of a group
                // array from the stack instead of being appended.
                SpanAction spanAction3 = new SpanAction(spanAction.text, T6.p_2.T0((Collection) spanAction.changes, (Iterable) spanAction2.changes));
                EditAction[] undoActionArr = (EditAction[]) T6.p_2.P0(this.undoStack);
                undoActionArr[T6.m_2.A0(undoActionArr)] = spanAction3;
            } else {
                // Other actions inside the window are combined with the actions of a group taken
                // from the stack, the new action added last, and the result is pushed as one
                // group.
                U6.c_2 create = j7.a_2.E();
                EditAction[] pollArray = (EditAction[]) T6.v_2.y0(this.undoStack);
                if (pollArray != null) {
                    T6.v_2.t0(create, pollArray);
                }
                create.add(undoAction);
                snapshot = (EditAction[]) j7.a_2.z(create).toArray(new EditAction[0]);
            }
        } else {
            // Outside the window the action starts a single-element group.
            snapshot = new EditAction[]{undoAction};
        }
        if (snapshot != null) {
            this.undoStack.add(snapshot);
        }
        // Any new action invalidates the redo history.
        this.redoStack.clear();
        this.lastRecordTime = Cloneables.nowMillis();
    }

    @Override
    public final void onEditBegin(EditableText2 editableText2) {
        BidiResolver.begin(editableText2);
    }

    @Override
    public final void onEditEnd(EditableText2 editableText2, int i, int i2, int i3) {
        // Recording ends here whatever the pause state, so span changes after this point are no
        // longer treated as part of the edit.
        EditSession record = getRecord(editableText2);
        record.recording = false;
        if (this.paused) {
            return;
        }
        ArrayList arrayList = record.changes;
        boolean isEmpty = arrayList.isEmpty();
        // Nothing removed, nothing inserted and no span changes leaves nothing to record.
        if (i2 == 0 && i3 == 0 && isEmpty) {
            return;
        }
        // The action covers the new range i to i+i3 and carries the text that range replaced, plus
        // the recorded span changes as a SpanAction when there are any.
        pushAction(new TextAction2(editableText2, i, i + i3, record.replacement, !arrayList.isEmpty() ? new SpanAction(editableText2, T6.p_2.U0(arrayList)) : null));
        // Cleared after pushing so the session starts the next edit empty.
        arrayList.clear();
    }

    @Override
    public final void onTextEdited(EditableText2 editableText2, int i, int i2, int i3) {
        EditSession record = getRecord(editableText2);
        // Set before the pause check so recordSpan and onTextChanged treat the edit as in
        // progress.
        record.recording = true;
        if (this.paused) {
            return;
        }
        // Saves the new range for recordSpan's filtering: replacing 3 characters at 8 with 5 gives
        // 8 to 13.
        record.spanStart = i;
        record.spanEnd = i + i3;
        // Reads the i2 characters from i in the store and keeps them as the replaced text for the
        // TextAction2.
        String subSequence = editableText2.store.subSequence(i, i2 + i);
        record.replacement = subSequence;
    }

    @Override
    public final void onSpanAttached(BatchEditable batchEditable, boolean z) {
        // Creates and attaches the session early when it is missing.
        getRecord(batchEditable);
    }

    @Override
    public final void onSpanInserted(BatchEditable batchEditable, TextSpan textSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        // Only UndoableSpan changes enter the history.
        if (this.paused || !(textSpan instanceof UndoableSpan)) {
            return;
        }
        getRecord(batchEditable).recordSpan(textSpan, i, i2, i3, i4, i5, i6);
    }

    @Override
    public final void onSpanRemoved(BatchEditable batchEditable, TextSpan textSpan, int i, int i2, int i3, boolean z) {
        if (this.paused || !(textSpan instanceof UndoableSpan)) {
            return;
        }
        // A removal passes its old range and -1 for the new range, which recordSpan always keeps.
        getRecord(batchEditable).recordSpan(textSpan, i, i2, i3, -1, -1, 0);
    }

    @Override
    public final void onSpanReplaced(BatchEditable batchEditable, TextSpan textSpan, int i, int i2, int i3, boolean z) {
        if (this.paused || !(textSpan instanceof UndoableSpan)) {
            return;
        }
        // A replacement is reported with only its new range; the old range is -1.
        getRecord(batchEditable).recordSpan(textSpan, -1, -1, 0, i, i2, i3);
    }

    @Override
    public final void onTextChanged(BatchEditable batchEditable, boolean z) {
        EditSession record = getRecord(batchEditable);
        // During an edit, span changes wait for onEditEnd, which bundles them with the text
        // action.
        if (this.paused || record.recording) {
            return;
        }
        ArrayList arrayList = record.changes;
        if (arrayList.isEmpty()) {
            return;
        }
        // A span-only change made outside an edit becomes its own SpanAction.
        pushAction(new SpanAction(batchEditable, T6.p_2.U0(arrayList)));
        arrayList.clear();
    }

    @Override // app.editor.action.ShortcutHandler
    public final boolean handle(RenderContext renderContext, BatchEditable batchEditable, KeyEvent2 keyEvent2) {
        KeyAction keyAction = keyEvent2.action;
        // Only DOWN and MULTIPLE key actions are handled; every other action returns false.
        if (keyAction != KeyAction.DOWN && keyAction != KeyAction.MULTIPLE) {
            return false;
        }
        LinkedList linkedList = this.undoStack;
        LinkedList linkedList2 = this.redoStack;
        List modifiers = keyEvent2.modifiers;
        Key key = keyEvent2.key;
        // Ctrl+Shift+Z is tested first because the plain Ctrl+Z test below does not exclude Shift;
        // it moves a group from redo back to undo.
        if (key == Key.Z && modifiers.contains(KeyModifier.CTRL) && modifiers.contains(KeyModifier.SHIFT)) {
            undoInto(linkedList2, linkedList);
        } else {
            if (key != Key.Z || !modifiers.contains(KeyModifier.CTRL)) {
                return false;
            }
            // Returns true even when the stack was empty, since the result of undoInto is not
            // used.
            undoInto(linkedList, linkedList2);
        }
        return true;
    }

    public final boolean undoInto(LinkedList from, LinkedList to) {
        // A null group from the source stack means nothing to move, reported as false.
        EditAction[] actions = (EditAction[]) T6.v_2.y0(from);
        if (actions == null) {
            return false;
        }
        // every affected text once, compared by identity
        ArrayList texts = new ArrayList();
        for (EditAction action : actions) {
            BatchEditable text = action.getText();
            boolean seen = false;
            for (Object other : texts) {
                if ((BatchEditable) other == text) {
                    seen = true;
                    break;
                }
            }
            if (!seen) {
                texts.add(text);
            }
        }
        // The task receives the group and the target stack.
        EditorLambda task = new EditorLambda(this, actions, to, 0);
        if (texts.isEmpty()) {
            // Reached only when the group array holds no actions.
            throw new IllegalStateException("this function can't be called on an empty list".toString());
        }
        LinkedList pending = new LinkedList();
        T6.p_2.a1(texts, pending);
        // The first text's batch edit wraps a ClickActionLambda that holds the remaining texts and
        // the task; when pending is empty the task runs directly.
        if (!pending.isEmpty()) {
            ((BatchEditable) pending.pop()).runInBatchEdit(new ClickActionLambda(pending, 3, task));
        } else {
            task.d();
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return 1821095057;
    }

    @Override
    public final void onAttach(BatchEditable text, int i, int i2, int i3, boolean isPrevious) {
        Iterator it = text.getAllSpans(UndoMarker.class).iterator();
        if (it.hasNext()) {
            Casts.cast(it.next());
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "Undo manager";
    }

    public UndoManager() {
        super();
    }

    public static EditSession getRecord(BatchEditable text) {
        // One session per text, created and attached over the whole text on first use.
        EditSession editSession = (EditSession) text.getFirstSpanOfType(EditSession.class);
        if (editSession == null) {
            editSession = new EditSession(text);
            text.applySpanToAll(editSession, 0);
        }
        return editSession;
    }

    public final void setPaused(boolean z) {
        // Setting the current state again throws: pausing twice reports already stopped, and
        // resuming twice reports already started.
        if (this.paused == z) {
            throw new IllegalArgumentException((z ? "already stopped" : "already started").toString());
        }
        this.paused = z;
    }
}
