/*
 * Keeps a fixed set of composable wrappers that are created once, when the class initializes, so
 * every composition reuses the same instances. There are 32 in all: `searchButtonContent` and
 * `lambda1` to `lambda31`. Each pairs its own numeric key with a content constant taken from
 * `IconKey`, `ActionIcon` or `DirtyMark`, and each passes `false` as the last argument. Nineteen
 * contents come from `IconKey`, seven from `ActionIcon` and six from `DirtyMark`.
 */
package app.filebrowser.ui;

import app.runtime.KeyedComposableLambda;

public abstract class FileManagerComposables {
    /**
     * These final fields have no initializer, so the static block must assign each one exactly
     * once. The compiler rejects a field that is left unassigned or assigned twice.
     */
    public static final KeyedComposableLambda lambda1;
    public static final KeyedComposableLambda lambda2;
    public static final KeyedComposableLambda lambda3;
    public static final KeyedComposableLambda lambda4;
    public static final KeyedComposableLambda lambda5;
    public static final KeyedComposableLambda lambda6;
    public static final KeyedComposableLambda lambda7;
    public static final KeyedComposableLambda lambda8;
    public static final KeyedComposableLambda lambda9;
    public static final KeyedComposableLambda lambda10;
    public static final KeyedComposableLambda lambda11;
    public static final KeyedComposableLambda lambda12;
    public static final KeyedComposableLambda lambda13;
    public static final KeyedComposableLambda lambda14;
    public static final KeyedComposableLambda lambda15;
    public static final KeyedComposableLambda lambda16;
    public static final KeyedComposableLambda lambda17;
    public static final KeyedComposableLambda lambda18;
    public static final KeyedComposableLambda lambda19;
    public static final KeyedComposableLambda lambda20;
    public static final KeyedComposableLambda lambda21;
    public static final KeyedComposableLambda lambda22;
    public static final KeyedComposableLambda lambda23;
    public static final KeyedComposableLambda lambda24;
    public static final KeyedComposableLambda lambda25;
    public static final KeyedComposableLambda lambda26;
    public static final KeyedComposableLambda lambda27;
    public static final KeyedComposableLambda lambda28;
    public static final KeyedComposableLambda lambda29;
    public static final KeyedComposableLambda lambda30;
    public static final KeyedComposableLambda lambda31;
    /**
     * Static initializers run in textual order, so this field is built before the static block
     * that follows it.
     */
    public static final KeyedComposableLambda searchButtonContent = new KeyedComposableLambda(-1606410361, IconKey.SEARCH_BUTTON, false);

    static {
        // Each constant is copied into a local and then wrapped. The local only names the constant
        // and does not change the value passed.
        final IconKey content1 = IconKey.CONTENT_1;
        lambda1 = new KeyedComposableLambda(1490724650, content1, false);
        final IconKey content2 = IconKey.CONTENT_2;
        lambda2 = new KeyedComposableLambda(398089448, content2, false);
        // The content types are mixed. Most wrappers take an `IconKey` constant, while this one
        // and six others take an `ActionIcon` constant.
        final ActionIcon content3 = ActionIcon.CONTENT_3;
        lambda3 = new KeyedComposableLambda(-2019277157, content3, false);
        final IconKey content4 = IconKey.CONTENT_4;
        lambda4 = new KeyedComposableLambda(1330591997, content4, false);
        final IconKey content5 = IconKey.CONTENT_5;
        lambda5 = new KeyedComposableLambda(1619411387, content5, false);
        final ActionIcon content6 = ActionIcon.CONTENT_6;
        lambda6 = new KeyedComposableLambda(-1908745111, content6, false);
        final ActionIcon content7 = ActionIcon.CONTENT_7;
        lambda7 = new KeyedComposableLambda(-509276838, content7, false);
        final ActionIcon content8 = ActionIcon.CONTENT_8;
        lambda8 = new KeyedComposableLambda(179678715, content8, false);
        final ActionIcon content9 = ActionIcon.CONTENT_9;
        lambda9 = new KeyedComposableLambda(692221630, content9, false);
        final IconKey content10 = IconKey.CONTENT_10;
        lambda10 = new KeyedComposableLambda(154322326, content10, false);
        final IconKey content11 = IconKey.CONTENT_11;
        lambda11 = new KeyedComposableLambda(-468959276, content11, false);
        // Six wrappers, for `lambda12`, 13, 16, 17, 20 and 23, take their content from `DirtyMark`
        // instead of the icon types.
        final DirtyMark content12 = DirtyMark.CONTENT_12;
        lambda12 = new KeyedComposableLambda(-1099048958, content12, false);
        final DirtyMark content13 = DirtyMark.CONTENT_13;
        lambda13 = new KeyedComposableLambda(-1390590943, content13, false);
        final IconKey content14 = IconKey.CONTENT_14;
        lambda14 = new KeyedComposableLambda(-106678213, content14, false);
        final IconKey content15 = IconKey.CONTENT_15;
        lambda15 = new KeyedComposableLambda(1282615801, content15, false);
        final DirtyMark content16 = DirtyMark.CONTENT_16;
        lambda16 = new KeyedComposableLambda(2099836327, content16, false);
        final DirtyMark content17 = DirtyMark.CONTENT_17;
        lambda17 = new KeyedComposableLambda(416602540, content17, false);
        final IconKey content18 = IconKey.CONTENT_18;
        lambda18 = new KeyedComposableLambda(-2110614139, content18, false);
        final IconKey content19 = IconKey.CONTENT_19;
        lambda19 = new KeyedComposableLambda(877210759, content19, false);
        final DirtyMark content20 = DirtyMark.CONTENT_20;
        lambda20 = new KeyedComposableLambda(377344436, content20, false);
        final IconKey content21 = IconKey.CONTENT_21;
        lambda21 = new KeyedComposableLambda(-1588601276, content21, false);
        final IconKey content22 = IconKey.CONTENT_22;
        lambda22 = new KeyedComposableLambda(1059003078, content22, false);
        final DirtyMark content23 = DirtyMark.CONTENT_23;
        lambda23 = new KeyedComposableLambda(-227840168, content23, false);
        final IconKey content24 = IconKey.CONTENT_24;
        lambda24 = new KeyedComposableLambda(68327930, content24, false);
        final IconKey content25 = IconKey.CONTENT_25;
        lambda25 = new KeyedComposableLambda(350394440, content25, false);
        final IconKey content26 = IconKey.CONTENT_26;
        lambda26 = new KeyedComposableLambda(838441546, content26, false);
        final IconKey content27 = IconKey.CONTENT_27;
        lambda27 = new KeyedComposableLambda(1469041687, content27, false);
        final IconKey content28 = IconKey.CONTENT_28;
        lambda28 = new KeyedComposableLambda(762445081, content28, false);
        final ActionIcon content29 = ActionIcon.CONTENT_29;
        lambda29 = new KeyedComposableLambda(1774053931, content29, false);
        final IconKey content30 = IconKey.CONTENT_30;
        lambda30 = new KeyedComposableLambda(426983767, content30, false);
        final ActionIcon content31 = ActionIcon.CONTENT_31;
        lambda31 = new KeyedComposableLambda(209466731, content31, false);
    }
}
