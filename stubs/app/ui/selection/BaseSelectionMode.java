package app.ui.selection;

/** Stand-in for Compose's stringResource(id) merged under the name app.ui.selection.BaseSelectionMode. */
public final class BaseSelectionMode {
    public static String stringResource(R.q_2 composer, int id) {
        return composer.getContext().getString(id);
    }
}
