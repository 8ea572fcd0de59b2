package shell;

import app.dispatch.DispatchAction;
import com.daltalin.core.ShellScreen;

/** Content lambdas of the shell screen; kind 9: the exit dialog's confirm button, which closes the app. */
public final class ShellLambda implements g7.e_2 {
    public final int kind;
    public final ShellScreen screen;

    public ShellLambda(int kind, ShellScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object g(Object composer, Object changed) {
        P.s0_2.button((R.q_2) composer, ((R.q_2) composer).getContext().getString(2131886215), new DispatchAction(9, screen), null);
        return S6.j_2.a;
    }
}
