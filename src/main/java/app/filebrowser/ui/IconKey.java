/*
 * Shared singleton lambdas in the same shape as the browser's other holders: the one- and
 * two-extra-argument forms call g with the composer and the changed flags. g composes text only
 * for kind 0, which is SEARCH_BUTTON. The CONTENT kinds, each numbered by its suffix, return
 * S6.j_2.a at once.
 */
package app.filebrowser.ui;

/**
 * Bodies of the file browser's shared composable lambdas (FileManagerComposables); SEARCH_BUTTON is the label of the
 * search dialog's button, the others draw nothing of their own.
 */
public final class IconKey implements g7.e_2, g7.f_2, g7.g_2 {
    public static final IconKey CONTENT_1 = new IconKey(1);
    public static final IconKey CONTENT_2 = new IconKey(2);
    public static final IconKey CONTENT_4 = new IconKey(4);
    public static final IconKey CONTENT_5 = new IconKey(5);
    public static final IconKey CONTENT_10 = new IconKey(10);
    public static final IconKey CONTENT_11 = new IconKey(11);
    public static final IconKey CONTENT_14 = new IconKey(14);
    public static final IconKey CONTENT_15 = new IconKey(15);
    public static final IconKey CONTENT_18 = new IconKey(18);
    public static final IconKey CONTENT_19 = new IconKey(19);
    public static final IconKey CONTENT_21 = new IconKey(21);
    public static final IconKey CONTENT_22 = new IconKey(22);
    public static final IconKey CONTENT_24 = new IconKey(24);
    public static final IconKey CONTENT_25 = new IconKey(25);
    public static final IconKey CONTENT_26 = new IconKey(26);
    public static final IconKey CONTENT_27 = new IconKey(27);
    public static final IconKey CONTENT_28 = new IconKey(28);
    public static final IconKey CONTENT_30 = new IconKey(30);
    public static final IconKey SEARCH_BUTTON = new IconKey(0);

    public final int kind;

    private IconKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // Kind 0 belongs to SEARCH_BUTTON alone, so only that instance emits. The text is looked
        // up from the composer's context on every call, so it follows the current resources.
        if (kind == 0) {
            P.f3_2.b(((R.q_2) composer).getContext().getString(2131886846), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, (R.q_2) composer, 0, 0, 131070);
        }
        return S6.j_2.a;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }

    @Override
    public Object s(Object scope, Object item, Object composer, Object changed) {
        // item is dropped, so the label drawn does not depend on which item a list passes in.
        return g(composer, changed);
    }
}
