package h1;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stand-in for AndroidX appcompat's AppCompatResources.getColorStateList under the short name h1.f_2.c. */
public final class f_2 {
    private f_2() {
    }

    public static ColorStateList c(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
