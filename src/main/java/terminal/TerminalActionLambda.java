package terminal;

import com.daltalin.terminal.AbstractTerminalWindow;

/** The terminal window's stop action. */
public final class TerminalActionLambda implements g7.a_2 {
    public final AbstractTerminalWindow window;
    public final int kind;

    public TerminalActionLambda(AbstractTerminalWindow window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.window.stop();
        return S6.j_2.a;
    }
}
