package text;

import android.widget.LinearLayout;
import app.filelist.ListConfig;
import java.util.List;

/** A list frame of items, a file browser's listing, and the dialog that asks for what to load. */
public final class BidiResolver {
    private BidiResolver() {
    }

    /** The items in a column, each composed by content (scope, item). */
    public static void ItemFrame(ListConfig frame, List items, compose.ContentLambda content, R.q_2 composer, int changed) {
        composer.startNode(composer.linear(LinearLayout.VERTICAL));
        for (Object item : items) {
            content.s(B.v_2.a, item, composer, 0);
        }
        composer.endNode();
    }

    /** A text field starting with text; OK hands the text to load and closes, Cancel closes. */
    public static void LoadDialog(String text, kotlin.jvm.functions.Function1 load, kotlin.jvm.functions.Function0 onDismissRequest,
            R.q_2 composer, int changed) {
        R.X_2 value = (R.X_2) composer.remember(null, (kotlin.jvm.functions.Function0) () -> R.r_2.N(text == null ? "" : text, null));
        composer.startNode(composer.linear(LinearLayout.VERTICAL));
        P.H1_2.a(value.getValue(), (g7.c_2) entered -> {
            value.setValue(entered);
            return S6.j_2.a;
        }, null, true, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null,
                null, composer, 0, 0, 0);
        P.s0_2.button(composer, composer.getContext().getString(2131886859), onDismissRequest, null);
        P.s0_2.button(composer, composer.getContext().getString(2131886855), (kotlin.jvm.functions.Function0) () -> {
            onDismissRequest.invoke();
            return load.invoke(value.getValue());
        }, null);
        composer.endNode();
    }

    /** A file browser's listing: the repository's current folder filtered and sorted (FileRepository.FilteredList). */
    public static void FileList(app.filebrowser.data.FileRepository state, app.filebrowser.mode.BrowserMode mode, g7.c_2 filter,
            java.util.Comparator comparator, String title, Z.a_2 content, R.q_2 composer, int changed) {
        state.FilteredList(filter, comparator, composer, changed);
    }
}
