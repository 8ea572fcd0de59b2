/*
 * Click handler for an on-screen key, where actionId picks what run does to the terminal view. Ids
 * 0 to 7, 9 and any other id each send one fixed key code through sendKeyCode, while id 8 toggles
 * the view's control key instead. Every branch checks the view for null first, so an action built
 * without a view does nothing and still returns Unit.
 */
package app.terminal;

import com.daltalin.util.terminal.EmulatorView;
import com.daltalin.util.terminal.TerminalView;

import functions.Callable;
import kotlin.Unit;
import spans.TextSpanUtilsKt;

public final class TerminalKeyAction implements Callable {
    /**
     * Selects the branch in run. Every value from 10 upward, and any negative value, falls into
     * the default branch and sends the same key code.
     */
    public final int actionId;
    public final TerminalView view;

    /**
     * view may be null, and run then does nothing.
     */
    public TerminalKeyAction(TerminalView terminalView, int i) {
        this.actionId = i;
        this.view = terminalView;
    }

    @Override
    public final Object run() {
        switch (this.actionId) {
            case 0:
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TextSpanUtilsKt.sendKeyCode(terminalView, 21);
                }
                return Unit.INSTANCE;
            case 1:
                TerminalView terminalView2 = this.view;
                if (terminalView2 != null) {
                    TextSpanUtilsKt.sendKeyCode(terminalView2, 123);
                }
                return Unit.INSTANCE;
            case 2:
                TerminalView terminalView3 = this.view;
                if (terminalView3 != null) {
                    TextSpanUtilsKt.sendKeyCode(terminalView3, 92);
                }
                return Unit.INSTANCE;
            case 3:
                TerminalView terminalView4 = this.view;
                if (terminalView4 != null) {
                    TextSpanUtilsKt.sendKeyCode(terminalView4, 93);
                }
                return Unit.INSTANCE;
            case 4:
                TerminalView terminalView5 = this.view;
                if (terminalView5 != null) {
                    TextSpanUtilsKt.sendKeyCode(terminalView5, 22);
                }
                return Unit.INSTANCE;
            case 5:
                TerminalView terminalView6 = this.view;
                if (terminalView6 != null) {
                    TextSpanUtilsKt.sendKeyCode(terminalView6, 19);
                }
                return Unit.INSTANCE;
            case 6:
                TerminalView terminalView7 = this.view;
                if (terminalView7 != null) {
                    TextSpanUtilsKt.sendKeyCode(terminalView7, 20);
                }
                return Unit.INSTANCE;
            case 7:
                TerminalView terminalView8 = this.view;
                if (terminalView8 != null) {
                    TextSpanUtilsKt.sendKeyCode(terminalView8, 61);
                }
                return Unit.INSTANCE;
            case 8:
                // Id 8 calls toggleControlKey on the view, held here through its EmulatorView
                // supertype, instead of sending a key code.
                EmulatorView terminalView9 = this.view;
                if (terminalView9 != null) {
                    terminalView9.toggleControlKey();
                }
                return Unit.INSTANCE;
            case 9:
                TerminalView terminalView10 = this.view;
                if (terminalView10 != null) {
                    TextSpanUtilsKt.sendKeyCode(terminalView10, 111);
                }
                return Unit.INSTANCE;
            default:
                // The default branch covers id 10 and every unlisted id, so an unknown id still
                // sends this key code rather than doing nothing.
                TerminalView terminalView11 = this.view;
                if (terminalView11 != null) {
                    TextSpanUtilsKt.sendKeyCode(terminalView11, 122);
                }
                return Unit.INSTANCE;
        }
    }
}
