/*
 * Repeats one BrowserWindow render call with the stored argument and flags. kind picks the method
 * and how argument is cast.
 */
package app.ui;

import android.webkit.ConsoleMessage;

import com.daltalin.browser.BrowserWindow;

/** Restarts a browser window composable with one argument: 10 a console message, any other the console panel. */
public final class UpdateLambda implements g7.e_2 {
    public final BrowserWindow window;
    public final Object argument;
    public final int changed;
    public final int kind;

    public UpdateLambda(BrowserWindow window, Object argument, int changed, int kind) {
        this.window = window;
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        R.q_2 composer = (R.q_2) composerObject;
        int flags = R.r_2.W(this.changed | 1);
        // Only kind 10 casts argument to a ConsoleMessage. Any other kind treats it as an e0.p_2
        // for renderWeighted, so argument must match kind.
        if (this.kind == 10) {
            this.window.renderConsoleMessage((ConsoleMessage) this.argument, composer, flags);
        } else {
            this.window.renderWeighted((e0.p_2) this.argument, composer, flags);
        }
        return S6.j_2.a;
    }
}
