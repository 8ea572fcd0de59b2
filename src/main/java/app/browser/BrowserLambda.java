package app.browser;

import com.daltalin.browser.BrowserWindow;

/**
 * Functions of a browser window: 1 makes the view of the page (the WebView, kept across compositions); 0 and 2
 * load the URL confirmed in the URL dialog.
 */
public final class BrowserLambda implements g7.c_2 {
    public final BrowserWindow window;
    public final int kind;

    public BrowserLambda(BrowserWindow window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Object n(Object value) {
        if (this.kind == 1) {
            return this.window.engine.webView;
        }
        this.window.engine.webView.loadUrl((String) value);
        return S6.j_2.a;
    }
}
