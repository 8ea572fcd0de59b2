package edit;

/** Default (empty) body of EditListener.onEditBegin, which runs after an edit is finished. */
public final class EditHooks {
    public static void afterTextEdited(Object text) {}
}
