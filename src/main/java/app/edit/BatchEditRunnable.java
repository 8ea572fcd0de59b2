package app.edit;

import java.util.List;

import app.dispatch.ActionSpan;
import app.text.BatchEditable;
import app.text.Span;

/**
 * A block run in one batch edit. Kind 4 (ResolveContinuation): runs the action of each given action
 * span once with the text and the span, then takes the span off the text.
 */
public final class BatchEditRunnable implements kotlin.jvm.functions.Function0 {
    private final List items;
    private final int kind;
    private final BatchEditable text;

    public BatchEditRunnable(List items, int kind, BatchEditable text) {
        this.items = items;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke() {
        for (Object o : items) {
            ActionSpan span = (ActionSpan) ((Span) o).getSpan();
            span.action.invoke(text, span);
            text.removeSpan(span);
        }
        return kotlin.Unit.INSTANCE;
    }
}
