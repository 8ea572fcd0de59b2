/*
 * Shared singleton lambdas whose three entry points all end in g, ignoring scope and item. Only
 * kinds 101 and 102 draw something: each passes an o0.e_2 built from a name to P.H0_2.b with the
 * composer. Every other kind returns S6.j_2.a without composing anything.
 */
package app.filebrowser.ui;

/**
 * Bodies of the file browser's shared composable lambdas (FileManagerComposables, ComposableSingletons): LAMBDA_1 and
 * LAMBDA_2 are the icons of the New folder and New file menu items; the others draw nothing of their own.
 */
public final class DirtyMark implements g7.e_2, g7.f_2, g7.g_2 {
    public static final DirtyMark CONTENT_12 = new DirtyMark(12);
    public static final DirtyMark CONTENT_13 = new DirtyMark(13);
    public static final DirtyMark CONTENT_16 = new DirtyMark(16);
    public static final DirtyMark CONTENT_17 = new DirtyMark(17);
    public static final DirtyMark CONTENT_20 = new DirtyMark(20);
    public static final DirtyMark CONTENT_23 = new DirtyMark(23);
    public static final DirtyMark LAMBDA_1 = new DirtyMark(101);
    public static final DirtyMark LAMBDA_2 = new DirtyMark(102);
    public static final DirtyMark LAMBDA_3 = new DirtyMark(103);
    public static final DirtyMark LAMBDA_4 = new DirtyMark(104);
    public static final DirtyMark LAMBDA_5 = new DirtyMark(105);
    public static final DirtyMark LAMBDA_6 = new DirtyMark(106);
    public static final DirtyMark LAMBDA_7 = new DirtyMark(107);
    public static final DirtyMark LAMBDA_8 = new DirtyMark(108);
    public static final DirtyMark LAMBDA_9 = new DirtyMark(109);
    public static final DirtyMark LAMBDA_10 = new DirtyMark(110);
    public static final DirtyMark LAMBDA_11 = new DirtyMark(111);
    public static final DirtyMark LAMBDA_12 = new DirtyMark(112);
    public static final DirtyMark LAMBDA_13 = new DirtyMark(113);
    public static final DirtyMark LAMBDA_14 = new DirtyMark(114);
    public static final DirtyMark LAMBDA_15 = new DirtyMark(115);
    public static final DirtyMark LAMBDA_16 = new DirtyMark(116);
    public static final DirtyMark LAMBDA_17 = new DirtyMark(117);
    public static final DirtyMark LAMBDA_18 = new DirtyMark(118);
    public static final DirtyMark LAMBDA_19 = new DirtyMark(119);
    public static final DirtyMark LAMBDA_20 = new DirtyMark(120);
    public static final DirtyMark LAMBDA_21 = new DirtyMark(121);
    public static final DirtyMark LAMBDA_22 = new DirtyMark(122);
    public static final DirtyMark LAMBDA_23 = new DirtyMark(123);
    public static final DirtyMark LAMBDA_24 = new DirtyMark(124);

    /**
     * Each CONTENT kind equals its name's number, and LAMBDA n has kind 100 + n. The numbers only
     * select behaviour in g.
     */
    public final int kind;

    private DirtyMark(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // For example, LAMBDA_1 has kind 101 and gets the name CreateNewFolder, and LAMBDA_2 has
        // kind 102 and gets NoteAdd. LAMBDA_3 (kind 103) skips the block and composes nothing.
        if (kind == 101 || kind == 102) {
            P.H0_2.b(new o0.e_2(kind == 101 ? "CreateNewFolder" : "NoteAdd"), null, null, 0L, (R.q_2) composer, 48, 12);
        }
        return S6.j_2.a;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        // Delegates so that a change to g reaches the one- and two-extra-argument forms as well.
        return g(composer, changed);
    }

    @Override
    public Object s(Object scope, Object item, Object composer, Object changed) {
        return g(composer, changed);
    }
}
