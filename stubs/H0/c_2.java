package H0;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

/**
 * Stand-in for Jetpack Compose's AnnotatedString.Builder under the short name H0.c_2: c append, e pushStyle, d pop,
 * f the text. A style's colour (unless Unspecified) is kept on the text it covers as a ForegroundColorSpan.
 */
public class c_2 {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private final ArrayList<long[]> styles = new ArrayList<>(); // {start, colour}

    public void c(String s) {
        text.append(s);
    }

    public int e(t_2 style) {
        styles.add(new long[]{text.length(), style.color});
        return styles.size() - 1;
    }

    public void d(int index) {
        while (styles.size() > index) {
            long[] style = styles.remove(styles.size() - 1);
            if (style[1] != k0.r_2.e && style[0] < text.length()) {
                text.setSpan(new ForegroundColorSpan(k0.D_2.y(style[1])), (int) style[0], text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public CharSequence f() {
        return new SpannableStringBuilder(text);
    }
}
