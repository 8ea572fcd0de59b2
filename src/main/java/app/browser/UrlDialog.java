package app.browser;

import android.content.Context;

import app.ui.menu.DialogActionRunner;

import com.daltalin.app.R.string;

/**
 * The browser window's URL dialog: a field holding the URL (its state starts from the page's URL); OK is
 * DialogActionRunner kind 5, which refuses a blank URL with a toast and otherwise hands it to onConfirm and closes;
 * Cancel closes (onDismiss).
 */
public final class UrlDialog {
    private UrlDialog() {
    }

    public static void show(String url, g7.c_2 onConfirm, g7.a_2 onDismiss, R.q_2 composer, int changed) {
        Context context = composer.getContext();
        R.X_2 urlState = (R.X_2) composer.remember(null, (kotlin.jvm.functions.Function0) () -> R.r_2.N(url == null ? "" : url, null));
        kotlin.jvm.functions.Function0 title = () -> {
            P.f3_2.b(context.getString(string.browser_open_url), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
            return S6.j_2.a;
        };
        kotlin.jvm.functions.Function0 field = () -> {
            P.H1_2.a(urlState.getValue(), (g7.c_2) value -> {
                urlState.setValue(value);
                return S6.j_2.a;
            }, null, true, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null,
                    null, composer, 0, 0, 0);
            return S6.j_2.a;
        };
        kotlin.jvm.functions.Function0 confirm = () -> P.s0_2.button(composer, context.getString(android.R.string.ok),
                new DialogActionRunner(context, onConfirm, onDismiss, urlState, 5), null);
        kotlin.jvm.functions.Function0 dismiss = () -> P.s0_2.button(composer, context.getString(android.R.string.cancel), onDismiss,
                null);
        P.F_2.a(onDismiss, confirm, null, dismiss, null, title, field, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 0);
    }
}
