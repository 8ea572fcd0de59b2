/*
 * Tracks whether the attached text has been checked since its last edit by comparing two nanoTime
 * stamps. It pushes the resulting stale flag to the window's hasSavedTextState only when that flag
 * changes. Edits and span changes that SpanFlags says affect content call markEdited.
 * evaluateCondition tests the predicate against the live text, or against a BidiCheckTask snapshot
 * when off the owner thread, and stamps the check time when the predicate is true. onAttach binds
 * the text once and starts the CheckWorker; onDetach sets closed and interrupts it.
 */
package app.editor.action;

import com.daltalin.editor.EditorWindow;
import app.ui.common.CollectionUtils;
import core.EditorCore;
import app.cursor.WindowHolder;
import edit.EditHooks;
import editor.EditorHost;
import app.settings.TextPredicate;
import app.text.BatchEditable;
import app.text.EditableText2;
import app.text.SpannedText;
import util.SpanFlags;

public final class EditorBidiWatcher extends TextSpan implements EditListener, SpanChangeListener, TreeListener, MarkerListener {
    public final EditorCore host;
    /**
     * Evaluated inside synchronized (this), so concurrent evaluateCondition calls run it one at a
     * time.
     */
    public final g7.c_2 condition;
    public final int priority;
    public final CheckWorker worker;
    public volatile boolean active;
    /**
     * Volatile because evaluateCondition can read these stamps through isUpToDate from a thread
     * other than the owner.
     */
    public volatile long lastCheckTime;
    public volatile long lastEditTime;
    public volatile long timeoutMillis;
    /**
     * Set by onDetach; after that, evaluateCondition returns false for a stale text without
     * running the predicate.
     */
    public volatile boolean closed;
    public BatchEditable text;
    public WindowHolder windowHolder;
    /**
     * Last stale value written to the window, used to skip writes that would not change it.
     */
    public boolean lastPublished;

    public EditorBidiWatcher(EditorHost editorHost, TextPredicate predicate) {
        this.host = editorHost;
        this.condition = predicate;
        editorHost.checkThread();
        this.priority = 7;
        this.active = false;
        this.timeoutMillis = 10000;
        this.worker = new CheckWorker(this);
        // Both stamps are still 0 here, so isUpToDate is true (0 <= 0) and lastPublished starts
        // false.
        this.lastPublished = !isUpToDate();
    }

    @Override
    public final void onEditBegin(EditableText2 editableText) {
        h7.j_2.f("text", editableText);
        markEdited();
    }

    @Override
    public final void onEditEnd(EditableText2 editableText, int start, int before, int after) {
        h7.j_2.f("text", editableText);
        this.host.checkThread();
    }

    @Override
    public final void onTextEdited(EditableText2 editableText, int start, int before, int after) {
        EditHooks.afterTextEdited(editableText);
    }

    @Override
    public final void onSpanAttached(BatchEditable batchEditable, boolean flag) {
        h7.j_2.f("text", batchEditable);
        this.host.checkThread();
    }

    @Override
    public final void onSpanInserted(BatchEditable batchEditable, TextSpan span, int start, int end, int flags, int newStart, int newEnd, int newFlags, boolean flag) {
        h7.j_2.f("text", batchEditable);
        h7.j_2.f("span", span);
        // Both the old and the new flags are tested, so a change in either direction counts as an
        // edit.
        if (SpanFlags.affectsContent(span, flags) || SpanFlags.affectsContent(span, newFlags)) {
            markEdited();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final void onSpanRemoved(BatchEditable batchEditable, TextSpan span, int start, int end, int flags, boolean flag) {
        h7.j_2.f("text", batchEditable);
        h7.j_2.f("span", span);
        if (SpanFlags.affectsContent(span, flags)) {
            markEdited();
        }
    }

    @Override
    public final int hashCode() {
        // Same value for every instance, which is consistent with identity equals.
        return EditorBidiWatcher.class.getSimpleName().hashCode();
    }

    @Override
    public final void onTextChanged(BatchEditable batchEditable, boolean flag) {
        CollectionUtils.handleTextChanged(batchEditable);
    }

    @Override
    public final void onSpanReplaced(BatchEditable batchEditable, TextSpan span, int start, int end, int flags, boolean flag) {
        h7.j_2.f("text", batchEditable);
        h7.j_2.f("span", span);
        if (SpanFlags.affectsContent(span, flags)) {
            markEdited();
        }
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final void onAttach(BatchEditable batchEditable, int start, int end, int flags, boolean flag) {
        h7.j_2.f("text", batchEditable);
        // text is never cleared, so a second attach throws even after a detach.
        if (this.text != null) {
            throw new IllegalStateException("this object can't be reused");
        }
        this.text = batchEditable;
        this.worker.start();
    }

    @Override
    public final String toString() {
        return EditorBidiWatcher.class.getSimpleName();
    }

    @Override
    public final void onDetach(BatchEditable batchEditable) {
        h7.j_2.f("text", batchEditable);
        this.host.checkThread();
        // closed is set before the interrupt, so evaluateCondition on a stale text returns false
        // from then on.
        this.closed = true;
        this.worker.interrupt();
    }

    public final boolean evaluateCondition() {
        // Already up to date, so the predicate is skipped and the result is true.
        if (isUpToDate()) {
            return true;
        }
        if (this.closed) {
            return false;
        }
        SpannedText snapshot;
        // Off the owner thread, a kind-1 task supplies a ReadOnlyText copy; on it, the live text
        // is passed directly.
        if (!this.host.isOwnerThread()) {
            // Off the owner thread the condition is checked against a read-only copy
            snapshot = (SpannedText) this.host.runOnOwnerThread(new BidiCheckTask(this, 1));
        } else {
            BatchEditable batchEditable = this.text;
            if (batchEditable != null) {
                snapshot = batchEditable;
            } else {
                h7.j_2.l("text");
                throw null;
            }
        }
        long nanoTime = System.nanoTime();
        boolean booleanValue;
        synchronized (this) {
            booleanValue = ((Boolean) this.condition.n(snapshot)).booleanValue();
        }
        long elapsedMillis = (System.nanoTime() - nanoTime) / 1000000;
        if (booleanValue) {
            // This mirrors BidiCheckTask kind 0, inline on the owner thread or posted to it
            // otherwise; a false result leaves the stamps unchanged.
            if (this.host.isOwnerThread()) {
                long checkTime = System.nanoTime();
                this.host.checkThread();
                this.lastCheckTime = checkTime;
                boolean stale = !isUpToDate();
                if (this.lastPublished != stale) {
                    WindowHolder windowHolder2 = this.windowHolder;
                    if (windowHolder2 != null) {
                        EditorWindow editorWindow = (EditorWindow) windowHolder2.window;
                        h7.j_2.f("this$0", editorWindow);
                        editorWindow.hasSavedTextState.setValue(Boolean.valueOf(stale));
                        this.lastPublished = stale;
                    }
                }
            } else {
                this.host.runOnOwnerThread(new BidiCheckTask(this, 0));
            }
        }
        return booleanValue;
    }

    /**
     * Example: with lastCheckTime 100 and an edit at 150, isUpToDate is false and stale is true;
     * if lastPublished was false, the window gets true.
     */
    public final void markEdited() {
        long nanoTime = System.nanoTime();
        this.host.checkThread();
        this.lastEditTime = nanoTime;
        boolean stale = !isUpToDate();
        if (this.lastPublished != stale) {
            WindowHolder windowHolder2 = this.windowHolder;
            if (windowHolder2 != null) {
                EditorWindow editorWindow = (EditorWindow) windowHolder2.window;
                h7.j_2.f("this$0", editorWindow);
                editorWindow.hasSavedTextState.setValue(Boolean.valueOf(stale));
                this.lastPublished = stale;
            }
        }
    }

    // Up to date when no edit happened after the last successful check
    public final boolean isUpToDate() {
        // Equal stamps count as up to date, which the constructor relies on.
        return this.lastEditTime <= this.lastCheckTime;
    }

    /**
     * Owner thread only; the window's lifecycle hooks run the pending check now (a save), and the timed check goes on.
     */
    public final void stop() {
        runCheck();
    }

    public final void runCheck() {
        // Owner thread only; the predicate's result is discarded.
        this.host.checkThread();
        evaluateCondition();
    }
}
