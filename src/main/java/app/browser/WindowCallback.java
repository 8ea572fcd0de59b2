package app.browser;

import android.webkit.WebView;

import com.daltalin.browser.BrowserWindow;

/**
 * Click callbacks of a browser window: 0 the back handler and 3 the back item go back, 1 stops loading,
 * 2 reloads, 4 goes forward, 5 shows and 6 hides the console.
 */
public final class WindowCallback implements g7.a_2 {
    public final BrowserWindow window;
    public final int kind;

    public WindowCallback(BrowserWindow window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        WebView view = this.window.engine.webView;
        switch (this.kind) {
            case 0:
            case 3:
                view.goBack();
                break;
            case 1:
                view.stopLoading();
                break;
            case 2:
                view.reload();
                break;
            case 4:
                view.goForward();
                break;
            case 5:
                this.window.progressVisible.setValue(true);
                break;
            default:
                this.window.progressVisible.setValue(false);
                break;
        }
        return S6.j_2.a;
    }
}
