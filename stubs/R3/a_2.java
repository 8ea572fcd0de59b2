package R3;

import java.io.Closeable;

/**
 * Stands in for kotlin.io.CloseableKt under its short name R3.a_2: r is closeFinally. R8 merged the app's own URL
 * dialog of the browser window into it as g, which hands on to app.browser.UrlDialog.
 */
public final class a_2 {
    private a_2() {
    }

    public static void r(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void g(String url, g7.c_2 onConfirm, g7.a_2 onDismiss, R.q_2 composer, int changed) {
        app.browser.UrlDialog.show(url, onConfirm, onDismiss, composer, changed);
    }
}
