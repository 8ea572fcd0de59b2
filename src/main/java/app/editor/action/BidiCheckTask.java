/*
 * Runs one of two jobs for an EditorBidiWatcher, chosen by kind, when d() is called. Kind 0 stamps
 * the watcher's last check time and pushes the new stale flag to the editor window. Any other kind
 * returns a ReadOnlyText copy of the watcher's text. EditorBidiWatcher.evaluateCondition hands
 * these tasks to host.runOnOwnerThread when it is not on the owner thread: kind 1 to get a
 * snapshot to test, and kind 0 to record a successful check.
 */
package app.editor.action;

import com.daltalin.editor.EditorWindow;
import app.cursor.WindowHolder;
import app.text.BatchEditable;
import app.text.ReadOnlyText;

public final class BidiCheckTask implements g7.a_2 {
    /**
     * 0 selects the publish branch; every other value selects the snapshot branch.
     */
    public final int kind;
    public final EditorBidiWatcher owner;

    public BidiCheckTask(EditorBidiWatcher editorBidiWatcher, int kind) {
        this.kind = kind;
        this.owner = editorBidiWatcher;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                // Record a finished check and publish the new state to the window
                EditorBidiWatcher editorBidiWatcher = this.owner;
                h7.j_2.f("this$0", editorBidiWatcher);
                long nanoTime = System.nanoTime();
                editorBidiWatcher.host.checkThread();
                editorBidiWatcher.lastCheckTime = nanoTime;
                // Computed after lastCheckTime is stamped, so it is true only when lastEditTime is
                // later than this nanoTime.
                boolean stale = !editorBidiWatcher.isUpToDate();
                // The window is written only when the flag flips; with no window holder,
                // lastPublished stays unchanged and the next call tries again.
                if (editorBidiWatcher.lastPublished != stale) {
                    WindowHolder windowHolder = editorBidiWatcher.windowHolder;
                    if (windowHolder != null) {
                        EditorWindow editorWindow = (EditorWindow) windowHolder.window;
                        h7.j_2.f("this$0", editorWindow);
                        editorWindow.hasSavedTextState.setValue(Boolean.valueOf(stale));
                        editorBidiWatcher.lastPublished = stale;
                    }
                }
                return S6.j_2.a;
            }
            default: {
                // Take a read-only snapshot of the text
                EditorBidiWatcher editorBidiWatcher2 = this.owner;
                h7.j_2.f("this$0", editorBidiWatcher2);
                long nanoTime = System.nanoTime();
                BatchEditable batchEditable = editorBidiWatcher2.text;
                if (batchEditable != null) {
                    ReadOnlyText readOnlyText = new ReadOnlyText(batchEditable);
                    long elapsedMillis = (System.nanoTime() - nanoTime) / 1000000;
                    return readOnlyText;
                }
                // Reached when onAttach never set the text; the branch ends in a throw and never
                // returns.
                h7.j_2.l("text");
                throw null;
            }
        }
    }
}
