package a;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for AndroidX preference's PreferenceManager.getDefaultSharedPreferences under the short name a.a_2.z. */
public final class a_2 {
    private a_2() {
    }

    public static SharedPreferences z(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
