package imports;

import java.util.List;

/** Picks one of the imports offered: each is a button handing it to onSelect; Cancel calls onCancel. */
public final class ImportDialogs {
    private ImportDialogs() {
    }

    public static void ImportPicker(List imports, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onCancel,
            R.q_2 composer, int changed) {
        composer.startNode(composer.linear(android.widget.LinearLayout.VERTICAL));
        for (Object each : imports) {
            P.s0_2.button(composer, String.valueOf(each), (kotlin.jvm.functions.Function0) () -> onSelect.invoke(each), null);
        }
        P.s0_2.button(composer, composer.getContext().getString(2131886859), onCancel, null);
        composer.endNode();
    }
}
