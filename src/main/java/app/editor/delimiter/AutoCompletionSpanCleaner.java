/*
 * Shared marker whose start is where the active completion began. AutoCompleteTrigger places it,
 * AutoCompletionEngine reads and removes it, and detaching it resets the text's completion state.
 */
package app.editor.delimiter;

import app.editor.action.MarkerListener;
import app.editor.action.TextAction;
import app.editor.action.TextSpan;

import app.text.BatchEditable;

/**
 * Marker span placed at the start of the active auto completion; resets the completion state
 * when it is detached.
 */
public final class AutoCompletionSpanCleaner extends TextSpan implements MarkerListener {
    /**
     * One instance serves every text, so every lookup and removal names this same object.
     */
    public static final AutoCompletionSpanCleaner INSTANCE = new AutoCompletionSpanCleaner();

    @Override
    public final int getPriority() {
        return 257;
    }

    @Override
    public final void onRangeChanged(BatchEditable text, int start, int end, boolean flag) {
        h7.j_2.f("text", text);
        if (flag) {
            text.runWithoutChangeNotify(new TextAction(text, 3));
        }
    }

    @Override
    public final void onDetach(BatchEditable text) {
        h7.j_2.f("text", text);
        AutoCompletionState state = (AutoCompletionState) text.getFirstSpanOfType(AutoCompletionState.class);
        // The null test lets detach run on a text without a state, where
        // AutoCompletionEngine.stateOf would throw.
        if (state != null) {
            state.reset();
        }
    }
}
