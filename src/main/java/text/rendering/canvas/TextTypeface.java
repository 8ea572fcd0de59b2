package text.rendering.canvas;

import android.graphics.Typeface;

/** The typeface text is drawn in. */
public final class TextTypeface {
    public final Typeface typeface;

    public TextTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
