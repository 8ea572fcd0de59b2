package app.dispatch;

import app.text.Span;

/**
 * The filter of ResolveContinuation (kind 0): takes the action spans whose action is to run now, that is
 * those with an action while no other high-priority mark still waits to be marked (blocked).
 */
public final class ActionCollector implements kotlin.jvm.functions.Function1 {
    private final int kind;
    private final MarkingContext context;
    private final boolean blocked;

    public ActionCollector(int kind, MarkingContext context, boolean blocked) {
        this.kind = kind;
        this.context = context;
        this.blocked = blocked;
    }

    @Override
    public Object invoke(Object span) {
        return !blocked && ((ActionSpan) ((Span) span).getSpan()).action != null;
    }
}
