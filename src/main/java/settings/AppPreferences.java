package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default shared preferences (the file AndroidX PreferenceManager names "<package>_preferences").
 */
public final class AppPreferences {
    public static SharedPreferences preferences(Context context) {
        return a.a_2.z(context);
    }
}
