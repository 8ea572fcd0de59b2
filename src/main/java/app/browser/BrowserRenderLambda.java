/*
 * f draws each element of window.consoleMessages, in list order, through
 * window.renderConsoleMessage with the given composer and changed flags 0; the scope and changed
 * arguments and the kind field play no part in the output.
 */
package app.browser;

import android.webkit.ConsoleMessage;

import com.daltalin.browser.BrowserWindow;

/** Content of a browser window's console panel: its console messages, oldest first. */
public final class BrowserRenderLambda implements g7.f_2 {
    public final BrowserWindow window;
    public final int kind;

    public BrowserRenderLambda(BrowserWindow window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        R.q_2 composer = (R.q_2) composerObject;
        for (Object message : (java.util.List<?>) this.window.consoleMessages) {
            this.window.renderConsoleMessage((ConsoleMessage) message, composer, 0);
        }
        return S6.j_2.a;
    }
}
