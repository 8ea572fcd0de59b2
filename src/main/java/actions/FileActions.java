package actions;

import android.widget.LinearLayout;
import android.widget.TextView;
import richtext.LabelText;

/** Rows of a settings list: an icon and a label with a click action, a value, or content of its own at the end. */
public final class FileActions {
    private FileActions() {
    }

    /** A row that runs onClick. */
    public static void ClickableItem(kotlin.jvm.functions.Function2 icon, LabelText label, kotlin.jvm.functions.Function0 onClick,
            R.q_2 composer, int changed) {
        row(composer, icon);
        P.s0_2.button(composer, String.valueOf(label), onClick, null);
        composer.endNode();
    }

    /** A row showing its label and a value. */
    public static void ValueItem(kotlin.jvm.functions.Function2 icon, LabelText label, String value, R.q_2 composer, int changed) {
        row(composer, icon);
        text(composer, String.valueOf(label));
        if (value != null) {
            text(composer, value);
        }
        composer.endNode();
    }

    /** A row with its own label and trailing content. */
    public static void CustomItem(kotlin.jvm.functions.Function2 icon, compose.ContentLambda label, kotlin.jvm.functions.Function2 trailing,
            R.q_2 composer, int changed) {
        row(composer, icon);
        composer.content(label, null);
        composer.content(trailing, null);
        composer.endNode();
    }

    private static void row(R.q_2 composer, Object icon) {
        composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
        composer.content(icon, null);
    }

    private static void text(R.q_2 composer, String text) {
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        composer.emit(view);
    }
}
