package app.actions;

/** Click of a top bar button; kind 3 runs the given action. */
public final class BarAction implements g7.a_2 {
    public final g7.a_2 action;
    public final int kind;

    public BarAction(g7.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object d() {
        return action.d();
    }
}
