/*
 * Work queued on the text's store by AutoCompletionEngine.onEditEnd. Mode 0 refilters the current
 * completions; any other mode looks for a new completion trigger, and the engine queues that only
 * after a user edit that inserted text. The trigger search walks from the cursor back to the line
 * start for a provider that applies. It then places the shared AutoCompletionSpanCleaner marker
 * there, records the engine in the text's AutoCompletionState and submits a background task. The
 * task's Future is kept in the state so a later trigger or reset can cancel it.
 */
package app.editor.delimiter;

import app.cursor.TextEditingKt;

import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import app.text.EditableText2;
import app.text.TextIndex;
import app.text.TextRanges;

import app.operations.ThreadUtils;

import app.ui.menu.DialogActionRunner;

import tasks.ActionTask;

public final class AutoCompleteTrigger implements g7.a_2 {
    public final int mode;
    public final AutoCompletionEngine engine;
    public final EditableText2 text;

    public AutoCompleteTrigger(AutoCompletionEngine engine, EditableText2 text, int mode) {
        this.mode = mode;
        this.engine = engine;
        this.text = text;
    }

    @Override
    public final Object d() {
        switch (this.mode) {
            case 0:
                {
                    AutoCompletionEngine engine = this.engine;
                    h7.j_2.f("this$0", engine);
                    EditableText2 text = this.text;
                    h7.j_2.f("$text", text);
                    engine.updateCompletions(text);
                    return S6.j_2.a;
                }
            default:
                {
                    AutoCompletionEngine engine = this.engine;
                    h7.j_2.f("this$0", engine);
                    EditableText2 text = this.text;
                    h7.j_2.f("$text", text);
                    AutoCompletionState state = AutoCompletionEngine.stateOf(text);
                    // The double negation leaves a plain emptiness test: a new trigger is only
                    // searched for while no filtered completions are shown.
                    if (!!state.getCompletions().isEmpty()) {
                        TextIndex cursor = TextEditingKt.cursorOf(text);
                        // Without a cursor there is no position to search from, so nothing
                        // happens.
                        if (cursor != null) {
                            int offset = TextIndex.absoluteIndex(cursor.index);
                            // providerRef receives the provider found by the search and stays
                            // unset when none applies.
                            h7.w_2 providerRef = new h7.w_2(0);
                            int lineStart = TextRanges.getLineStart(offset, text);
                            // walk back from the cursor to the line start looking for an applicable provider
                            search: {
                                // If the line start lies past the offset, the loop is skipped and
                                // offset becomes -1.
                                if (lineStart <= offset) {
                                    while (true) {
                                        List providers = engine.providers;
                                        CompletionProvider provider = null;
                                        try {
                                            // Providers are tried in the engine's list order; the
                                            // first whose isApplicable is true at this offset
                                            // wins.
                                            Iterator iterator = ((Iterable) providers).iterator();
                                            while (true) {
                                                Object item;
                                                if (iterator.hasNext()) {
                                                    item = iterator.next();
                                                    if (!((CompletionProvider) item).isApplicable(text, offset)) {
                                                        continue;
                                                    }
                                                } else {
                                                    item = null;
                                                }
                                                provider = (CompletionProvider) item;
                                                break;
                                            }
                                        } catch (Exception e) {
                                            // A provider that throws is logged and the offset is
                                            // treated as having no provider, so the search moves
                                            // one character back.
                                            e.printStackTrace();
                                        }
                                        if (provider == null) {
                                            // Example: with the cursor at 10 on a line starting at
                                            // 6, offsets 10, 9, 8, 7 and 6 are tried. A match at 8
                                            // stops there; no match at all sets offset to -1.
                                            if (offset != lineStart) {
                                                offset--;
                                                continue;
                                            }
                                            break;
                                        }
                                        providerRef.f = provider;
                                        break search;
                                    }
                                }
                                offset = -1;
                            }
                            if (providerRef.f != null) {
                                AutoCompletionSpanCleaner cleaner = AutoCompletionSpanCleaner.INSTANCE;
                                // The marker only advances: with the marker at 5, a trigger at 8
                                // is taken and one at 3 is ignored.
                                if (offset > text.getSpanStart(cleaner)) {
                                    Log.i("AutoCompletionEngine", "found a trigger " + providerRef.f + " at " + offset);
                                    // Zero-width marker at the trigger; findTriggerStart later
                                    // reads its start as the beginning of the typed query.
                                    text.setSpan(cleaner, offset, offset, 0);
                                    ThreadUtils.checkThread();
                                    Future future = state.pendingTask;
                                    if (future != null) {
                                        // The earlier task is cancelled with interruption, so the
                                        // state tracks only the newest submitted task.
                                        future.cancel(true);
                                    }
                                    ThreadUtils.checkThread();
                                    // The engine is recorded before submitting because
                                    // updateCompletions and cancelCompletion ignore a state whose
                                    // engine is another one or null.
                                    state.engineState.setValue(engine);
                                    DialogActionRunner action = new DialogActionRunner(providerRef, text, state, engine, 6);
                                    ActionTask task = new ActionTask(1, action);
                                    // The submitted task is given the found provider, the text,
                                    // the state and the engine.
                                    Future submitted = ThreadUtils.executor.submit(task);
                                    h7.j_2.e("submit(...)", submitted);
                                    ThreadUtils.checkThread();
                                    // updateCompletions reads this Future: while it is not done,
                                    // an empty item list does not cancel the completion.
                                    state.pendingTask = submitted;
                                }
                            }
                        }
                    }
                    return S6.j_2.a;
                }
        }
    }
}
