package terminal;

import com.daltalin.terminal.AbstractTerminalWindow;

/** The terminal window's actions: kind 6 stops the shell, any other kind closes the window. */
public final class TerminalActionLambda implements g7.a_2 {
    public final AbstractTerminalWindow window;
    public final int kind;

    public TerminalActionLambda(AbstractTerminalWindow window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        if (this.kind == 6) {
            this.window.stop();
        } else {
            this.window.close();
        }
        return S6.j_2.a;
    }
}
