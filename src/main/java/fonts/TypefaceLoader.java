package fonts;

import android.content.res.Resources;
import android.graphics.Typeface;

/** The editor's own font (JetBrains Mono) from the app's font resources. */
public final class TypefaceLoader {
    private TypefaceLoader() {
    }

    /** The font resource jetbrains_mono (API 26); monospace while the app ships none. */
    public static Typeface fromResources(Resources resources) {
        int id = resources.getIdentifier("jetbrains_mono", "font", "com.daltalin.app");
        return id != 0 ? resources.getFont(id) : Typeface.MONOSPACE;
    }
}
