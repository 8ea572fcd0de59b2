package app.browser;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.AppContext;

/**
 * The WebView of one browser window, with its page and chrome clients; page events go to the window's states.
 */
public final class BrowserTab {
    private static final String DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

    public final BrowserWindow window;
    public final WebView webView;

    public BrowserTab(AppContext context, BrowserWindow window) {
        this.window = window;
        this.webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportMultipleWindows(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                window.loadingVisible.setValue(true);
                window.currentUrl.setValue(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                window.loadingVisible.setValue(false);
                window.currentUrl.setValue(url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                window.canGoBack.setValue(view.canGoBack());
                // menuOpen holds whether the page can go forward (the overflow menu's forward item).
                window.menuOpen.setValue(view.canGoForward());
            }
        });
        webView.setWebChromeClient(new BrowserChromeClient(this));
    }

    public String getUrl() {
        return webView.getUrl();
    }

    /** Desktop mode asks for pages as a desktop browser would, laid out at full width. */
    public void setDesktopMode(boolean desktop) {
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(desktop ? DESKTOP_USER_AGENT : null);
        settings.setUseWideViewPort(desktop);
        settings.setLoadWithOverviewMode(desktop);
    }
}
