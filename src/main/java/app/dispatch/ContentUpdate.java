package app.dispatch;

import java.util.List;

import app.text.BatchEditable;

/**
 * The batch edit of ResolveContinuation (kind 0): puts each Action of a marking pass on the text at
 * its range and flags and records in position the end of the last one written (it stays -1 when the
 * pass wrote none).
 */
public final class ContentUpdate implements kotlin.jvm.functions.Function1 {
    private final List spans;
    private final BatchEditable text;
    private final h7.u_2 position;
    private final int kind;

    public ContentUpdate(List spans, BatchEditable text, h7.u_2 position, int kind) {
        this.spans = spans;
        this.text = text;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object editable) {
        for (Object o : spans) {
            Action action = (Action) o;
            text.setSpan(action.span, action.start, action.end, action.flags);
            position.f = action.end;
        }
        return kotlin.Unit.INSTANCE;
    }
}
