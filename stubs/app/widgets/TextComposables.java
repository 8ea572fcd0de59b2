/*
 * Passes every argument, defaults mask included, unchanged to P.f3_2.b.
 */
package app.widgets;

/** Stand-in for Material3's Text under the name app.widgets.TextComposables (see P.f3_2). */
public final class TextComposables {
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, R.q_2 composer, int changed,
            int changed1, int defaults) {
        P.f3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
