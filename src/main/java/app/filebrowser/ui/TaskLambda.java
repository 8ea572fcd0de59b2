/*
 * Each kind gives the five Object slots a different meaning, and d() casts them back to the types
 * that kind expects. The five-argument constructor always sets kind 2 and fills the slots in field
 * order. The six-argument constructor takes the kind last and receives the slots in the order
 * first, third, fourth, second, fifth. Callers must match that order to the kind they pick.
 */
package app.filebrowser.ui;

import R.R0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.editor.delimiter.AutoCompletionEngine;
import app.editor.delimiter.AutoCompletionState;
import app.operations.BookmarkStore;
import app.operations.ThreadUtils;
import app.text.EditableText2;
import app.util.Cloneables;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Task lambdas with captured locals: goto dialog, auto completion result, guarded runnable.
public final class TaskLambda implements g7.a_2 {
    // 0: goto dialog action, 1: auto completion result, otherwise: guarded runnable
    public final int kind;
    /**
     * Slot use by kind. Kind 0: Context, dismiss action, onGo, preferences, path state. Kind 1:
     * worker Thread, engine, completion state, completion list, text. Kind 2: result holder,
     * runnable, throwable holder, done flag, lock.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public TaskLambda(h7.w_2 result, g7.a_2 runnable, h7.w_2 throwable, AtomicBoolean done, Object lock) {
        this.kind = 2;
        this.first = result;
        this.second = runnable;
        this.third = throwable;
        this.fourth = done;
        this.fifth = lock;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.first;
                    h7.j_2.f("$context", context);
                    g7.c_2 onGo = (g7.c_2) this.third;
                    h7.j_2.f("$onGo", onGo);
                    SharedPreferences sharedPreferences = (SharedPreferences) this.fourth;
                    h7.j_2.f("$preferences", sharedPreferences);
                    g7.a_2 onDismissRequest = (g7.a_2) this.second;
                    h7.j_2.f("$onDismissRequest", onDismissRequest);
                    R0_2 pathState = (R.X_2) this.fifth;
                    h7.j_2.f("$path$delegate", pathState);
                    // An empty path shows one toast. An existing directory is passed to onGo,
                    // saved under the goto preference key, and then the dialog is dismissed.
                    // Anything else, such as a missing path or a path to a regular file, shows
                    // another toast and leaves the dialog open.
                    if (((String) pathState.getValue()).length() == 0) {
                        BookmarkStore.showToast(context, 2131886309);
                    } else if (new File((String) pathState.getValue()).isDirectory()) {
                        onGo.n((String) pathState.getValue());
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("com.daltalin.util.filemanager.key.goto", (String) pathState.getValue());
                        editor.apply();
                        onDismissRequest.d();
                    } else {
                        BookmarkStore.showToast(context, 2131886325);
                    }
                    return S6.j_2.a;
                }
            case 1:
                {
                    AutoCompletionState autoCompletionState = (AutoCompletionState) this.third;
                    h7.j_2.f("$data", autoCompletionState);
                    List list = (List) this.fourth;
                    h7.j_2.f("$completions", list);
                    AutoCompletionEngine autoCompletionEngine = (AutoCompletionEngine) this.second;
                    h7.j_2.f("this$0", autoCompletionEngine);
                    EditableText2 editableText = (EditableText2) this.fifth;
                    h7.j_2.f("$text", editableText);
                    // If the thread that produced the list has been interrupted, the list is
                    // dropped without touching the engine or the text. checkMainThread() is called
                    // before the engine or the state is used.
                    if (!((Thread) this.first).isInterrupted()) {
                        ThreadUtils.checkMainThread();
                        Log.i("AutoCompletionEngine", "generated " + list.size() + " completions");
                        // An empty list cancels the completion. Otherwise allItems is replaced
                        // before updateCompletions runs, so the update reads the new list.
                        if (list.isEmpty()) {
                            autoCompletionEngine.cancelCompletion(editableText);
                        } else {
                            ThreadUtils.checkMainThread();
                            autoCompletionState.allItems = list;
                            autoCompletionEngine.updateCompletions(editableText);
                        }
                    }
                    return S6.j_2.a;
                }
            default:
                {
                    h7.w_2 resultRef = (h7.w_2) this.first;
                    h7.j_2.f("$result", resultRef);
                    g7.a_2 runnable = (g7.a_2) this.second;
                    h7.j_2.f("$runnable", runnable);
                    h7.w_2 throwableRef = (h7.w_2) this.third;
                    h7.j_2.f("$throwable", throwableRef);
                    AtomicBoolean done = (AtomicBoolean) this.fourth;
                    h7.j_2.f("$done", done);
                    Object lock = this.fifth;
                    h7.j_2.f("$lock", lock);
                    // The runnable's return value goes into resultRef.f. Anything it throws goes
                    // into throwableRef.f instead, so a waiter can tell the two results apart.
                    try {
                        resultRef.f = runnable.d();
                    } catch (Throwable th) {
                        try {
                            throwableRef.f = th;
                        } catch (Throwable th2) {
                            // Even if storing the throwable itself fails, done is set and the lock
                            // is notified before the error is rethrown, so a waiter is never left
                            // blocked.
                            done.set(true);
                            Cloneables.notifyLock(lock);
                            throw th2;
                        }
                    }
                    // done is set before notifyLock, so a waiter that wakes and checks done sees
                    // true and can read the stored result or throwable.
                    done.set(true);
                    Cloneables.notifyLock(lock);
                    return S6.j_2.a;
                }
        }
    }

    /**
     * The parameters are not in field order: the second argument goes to third, the third to
     * fourth and the fourth to second.
     */
    public TaskLambda(Object first, Object third, Object fourth, Object second, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }
}
