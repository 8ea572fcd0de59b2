package bidi;

/**
 * Default (empty) bodies of the edit listener callbacks (onEditBegin, onEditEnd, onTextEdited and
 * their other spellings), which listeners that need none of them hand on to.
 */
public class BidiResolver {
    public static void onEditBegin(Object text) {}
    public static void onEditBeginDefault(Object text) {}
    public static void handleEditBegin(Object text) {}
    public static void begin(Object text) {}
    public static void beginEdit(Object text) {}
    public static void reset(Object text) {}
    public static void onEditEnd(Object text) {}
    public static void onEditEndDefault(Object text) {}
    public static void update(Object text) {}
    public static void onTextEditedDefault(Object text) {}
    public static void textEdited(Object text) {}

    /** Closes the resource, keeping a failure of close behind the one already thrown. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
