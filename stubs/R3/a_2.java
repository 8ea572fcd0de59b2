package R3;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.Closeable;

/**
 * Stands in for kotlin.io.CloseableKt under its short name R3.a_2: r is closeFinally. R8 merged the app's own URL
 * dialog of the browser window into it as g (written with the browser part).
 */
public final class a_2 {
    private a_2() {
    }

    public static void r(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The browser's URL dialog: an edit field holding the URL, an Open button that hands the text to onConfirm and
     * closes, and a Cancel button that closes (onDismiss).
     */
    public static void g(String url, g7.c_2 onConfirm, g7.a_2 onDismiss, R.q_2 composer, int changed) {
        composer.V(1893742152);
        Object remembered = composer.K();
        EditText field;
        if (remembered == R.l_2.a) {
            field = new EditText(composer.getContext());
            field.setText(url == null ? "" : url);
            composer.g0(field);
        } else {
            field = (EditText) remembered;
        }
        composer.t(false);
        LinearLayout box = new LinearLayout(composer.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        composer.startNode(box);
        composer.emit(field);
        Button open = new Button(composer.getContext());
        open.setText(android.R.string.ok);
        open.setOnClickListener(v -> {
            onConfirm.n(field.getText().toString());
            onDismiss.d();
        });
        composer.emit(open);
        Button cancel = new Button(composer.getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> onDismiss.d());
        composer.emit(cancel);
        composer.endNode();
    }
}
