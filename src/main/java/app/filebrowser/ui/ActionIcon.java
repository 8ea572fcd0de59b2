/*
 * Holds seven shared singletons, one per kind, each usable as a zero-, one- or two-extra-argument
 * composable lambda. Every form emits nothing and returns S6.j_2.a. No method reads kind, so the
 * instances differ only in identity.
 */
package app.filebrowser.ui;

/**
 * Bodies of the file browser's shared composable lambdas (FileManagerComposables) that draw nothing of their own.
 */
public final class ActionIcon implements g7.e_2, g7.f_2, g7.g_2 {
    public static final ActionIcon CONTENT_3 = new ActionIcon(3);
    public static final ActionIcon CONTENT_6 = new ActionIcon(6);
    public static final ActionIcon CONTENT_7 = new ActionIcon(7);
    public static final ActionIcon CONTENT_8 = new ActionIcon(8);
    public static final ActionIcon CONTENT_9 = new ActionIcon(9);
    public static final ActionIcon CONTENT_29 = new ActionIcon(29);
    public static final ActionIcon CONTENT_31 = new ActionIcon(31);

    public final int kind;

    private ActionIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return S6.j_2.a;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        // The longer forms drop scope and item and reuse g, so all three behave the same.
        return g(composer, changed);
    }

    @Override
    public Object s(Object scope, Object item, Object composer, Object changed) {
        return g(composer, changed);
    }
}
