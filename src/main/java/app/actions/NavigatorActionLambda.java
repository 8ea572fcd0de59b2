package app.actions;

import app.cursor.UiCallbackLambda;

/**
 * The pricing screen's plan click as the function type its call site takes (kind 16: stores the plan, then moves the
 * navigator on); the body is the first commit's UiCallbackLambda of the same kind.
 */
public final class NavigatorActionLambda implements g7.c_2 {
    private final UiCallbackLambda body;

    public NavigatorActionLambda(Object first, int kind, Object second) {
        this.body = new UiCallbackLambda(first, kind, second);
    }

    @Override
    public Object n(Object value) {
        return body.invoke(value);
    }
}
