package app.editor.delimiter;

import app.cursor.CursorSpan;
import app.cursor.TextEditingKt;

import app.editor.action.EditListener;
import app.editor.action.MarkerListener;
import app.editor.action.SpanChangeListener;
import app.editor.action.TextAction;
import app.editor.action.TextSpan;

import app.operations.ThreadUtils;

import app.text.BatchEditable;
import app.text.EditableText2;
import app.text.SpannedText;
import app.text.TextIndex;

import app.ui.common.CollectionUtils;

import spans.TextSpanUtilsKt;

import bidi.BidiResolver;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

/**
 * An engine that adds auto completion suggestions over the editor.
 */
public final class AutoCompletionEngine extends TextSpan implements EditListener, SpanChangeListener, MarkerListener {
    public static final int DEFAULT_SPAN_ID;
    public final List providers;

    static {
        DEFAULT_SPAN_ID = 0;
    }

    public AutoCompletionEngine(CompletionProvider... providers) {
        super();
        List list = T6.m_2.J0(providers);
        this.providers = list;
    }

    public static AutoCompletionState stateOf(SpannedText text) {
        ThreadUtils.checkThread();
        AutoCompletionState state = (AutoCompletionState) text.getFirstSpanOfType(AutoCompletionState.class);
        if (state == null) {
            throw new IllegalStateException("no auto completion data found");
        }
        return state;
    }

    @Override
    public final void onEditBegin(EditableText2 text) {
        BidiResolver.handleEditBegin(text);
    }

    @Override
    public final void onTextEdited(EditableText2 text, int start, int before, int after) {
        h7.j_2.f("text", text);
        ThreadUtils.checkThread();
    }

    @Override
    public final void onSpanAttached(BatchEditable text, boolean flag) {
        h7.j_2.f("text", text);
        ThreadUtils.checkThread();
    }

    @Override
    public final void onEditEnd(EditableText2 text, int start, int before, int after) {
        h7.j_2.f("text", text);
        AutoCompleteTrigger trigger = new AutoCompleteTrigger(this, text, 0);
        text.store.enqueue(trigger);
        if (after > 0 && TextSpanUtilsKt.isUserAction(text)) {
            AutoCompleteTrigger userTrigger = new AutoCompleteTrigger(this, text, 1);
            text.store.enqueue(userTrigger);
        }
    }

    @Override
    public final void onSpanInserted(BatchEditable text, TextSpan span, int start, int end, int spanStart, int spanEnd, int newStart, int newEnd, boolean flag) {
        h7.j_2.f("text", text);
        h7.j_2.f("span", span);
        if (span instanceof CursorSpan && !flag) {
            text.runWithoutChangeNotify(new AutoCompleteAction(this, text));
        }
    }

    @Override
    public final void onSpanRemoved(BatchEditable text, TextSpan span, int start, int end, int flags, boolean flag) {
        h7.j_2.f("text", text);
        h7.j_2.f("span", span);
        if (span instanceof CursorSpan) {
            cancelCompletion(text);
        }
    }

    @Override
    public final void onTextChanged(BatchEditable text, boolean flag) {
        CollectionUtils.handleTextChanged(text);
    }

    @Override
    public final void onSpanReplaced(BatchEditable text, TextSpan span, int start, int end, int flags, boolean flag) {
        CollectionUtils.handleSpanReplaced(text, span);
    }

    @Override
    public final int getPriority() {
        return 7;
    }

    @Override
    public final void onAttach(BatchEditable text, int start, int end, int flags, boolean flag) {
        h7.j_2.f("text", text);
        if (!(text instanceof EditableText2)) {
            text.runWithoutChangeNotify(new AutoCompleteAction(text, this));
            throw new IllegalStateException("only Editable text can be auto completed");
        }
        text.runWithoutChangeNotify(new TextAction(text, 2));
    }

    @Override
    public final void onDetach(BatchEditable text) {
        h7.j_2.f("text", text);
        if (stateOf(text).getEngine() == this) {
            stateOf(text).reset();
        }
    }

    public final void cancelCompletion(BatchEditable text) {
        if (stateOf(text).getEngine() != this) {
            return;
        }
        Log.i("AutoCompletionEngine", "cancelling the auto completion");
        text.removeSpan(AutoCompletionSpanCleaner.INSTANCE);
        // The removal runs the queued work, which may place a new marker (another list in the same edit): its state stays.
        if (!text.containsSpan(AutoCompletionSpanCleaner.INSTANCE)) {
            stateOf(text).reset();
        }
    }

    public final void updateCompletions(EditableText2 text) {
        AutoCompletionState state = stateOf(text);
        if (state.getEngine() != this) {
            return;
        }
        ThreadUtils.checkThread();
        if (state.allItems.isEmpty()) {
            ThreadUtils.checkThread();
            Future future = state.pendingTask;
            if (future == null || future.isDone()) {
                cancelCompletion(text);
            }
            return;
        }
        int triggerStart = findTriggerStart(text);
        String query = null;
        // the query is the text typed since the trigger, unless it spans a line break
        search: {
            if (triggerStart != -1) {
                TextIndex cursor = TextEditingKt.cursorOf(text);
                if (cursor != null) {
                    int offset = TextIndex.absoluteIndex(cursor.index);
                    if (offset >= triggerStart) {
                        String typed = text.store.substring(triggerStart, offset);
                        h7.j_2.f("<this>", typed);
                        for (Iterator iterator = (typed.length() == 0 ? p7.e_2.a : new T6.n_2(5, typed)).iterator(); iterator.hasNext();) {
                            Character character = (Character) iterator.next();
                            char charValue = character;
                            if (charValue != '\n' && charValue != '\u000b') {
                                continue;
                            }
                            break search;
                        }
                        query = typed;
                    }
                }
            }
        }
        if (query == null) {
            cancelCompletion(text);
            return;
        }
        ThreadUtils.checkThread();
        Iterable items = (Iterable) state.allItems;
        ArrayList matched = new ArrayList<>();
        for (Object element : items) {
            Object candidate;
            Object item = candidate = element;
            if (((CompletionItem) candidate).matches(query)) {
                matched.add(item);
            }
        }
        state.setCompletions(m8.a_2.i(matched));
        ThreadUtils.checkThread();
        int removed = state.allItems.size() - state.getCompletions().size();
        ThreadUtils.checkThread();
        Log.i("AutoCompletionEngine",
                "removed " + removed + " out of " + state.allItems.size() + " due to the user typing '" + query + "'");
        if (state.getCompletions().isEmpty()) {
            cancelCompletion(text);
        }
    }

    public final int findTriggerStart(SpannedText text) {
        h7.j_2.f("text", text);
        ThreadUtils.checkThread();
        return text.containsSpan(this) && stateOf(text).getEngine() == this ? text.getSpanStart(AutoCompletionSpanCleaner.INSTANCE) : -1;
    }
}
