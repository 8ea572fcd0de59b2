/*
 * Wraps ErrorPlaceholderContent.INSTANCE in a Z.a_2 once, at class initialization, and exposes the
 * result as content.
 */
package javascript.settings;

public abstract class PlaceholderContentHolder {
    public static final Z.a_2 content;

    static {
        ErrorPlaceholderContent errorContent = ErrorPlaceholderContent.INSTANCE;
        content = new Z.a_2(-1372906072, errorContent, false);
    }
}
