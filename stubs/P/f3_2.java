/*
 * Emits a TextView for Material3's Text but ignores color, fontSize, maxLines, style and the other
 * styling arguments, which the real Text applies.
 */
package P;

import android.widget.TextView;

/** Stand-in for Material3's Text under the short name P.f3_2: b(String ...), c(AnnotatedString ...) emit a TextView (an annotated text keeps its colour spans). */
public final class f3_2 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, R.q_2 composer, int changed,
            int changed1, int defaults) {
        emit(text, modifier, composer);
    }

    private static void emit(CharSequence text, Object modifier, R.q_2 composer) {
        TextView v = new TextView(composer.getContext());
        v.setText(text);
        R.q_2.modify(modifier, v);
        composer.emit(v);
    }

    public static void c(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            R.q_2 composer, int changed, int changed1, int defaults) {
        emit(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text), modifier, composer);
    }
}
