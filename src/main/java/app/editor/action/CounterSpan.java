/*
 * Counts edit callbacks as a span: each onTextEdited call adds one to callCount, while the begin
 * and end of an edit are passed on to EditListenerDefaults. Its priority is fixed at 71.
 */
package app.editor.action;

import app.text.EditableText2;
import listeners.EditListenerDefaults;

public final class CounterSpan extends TextSpan implements EditListener, SpanBehavior {
    public final static int
            INITIAL = 0;
    // Read (and then unused) by app.dispatch.MarkingContext.
    public final static int TYPE = 0;
    /**
     * Starts at INITIAL, which is 0, and only onTextEdited changes it. Being volatile, each write
     * is seen by reads on other threads.
     */
    public volatile int callCount = INITIAL;

    @Override
    public void onEditBegin(EditableText2 text) {
        EditListenerDefaults.onEditBegin(text);
    }

    @Override
    public void onTextEdited(EditableText2 text, int start, int replacedLen, int newLen) {
        callCount++;
    }

    @Override
    public void onEditEnd(EditableText2 text, int start, int replacedLen, int newLen) {
        EditListenerDefaults.onEditEnd(text);
    }

    @Override
    public int getPriority() {
        return 71;
    }
}
