package S4;

import android.content.SharedPreferences;

/**
 * Stand-in for a preference helper merged under the short name S4.a_2: D = the default SharedPreferences of the
 * composing Context (PreferenceManager.getDefaultSharedPreferences), R = the app's own state of one preference
 * (app.settings.StringFormat2.preference, handed on to); A = NavDestination.hierarchy. (Other members of S4.a_2 stand for Compose names and belong to that stand-in.)
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    public static SharedPreferences D(R.q_2 composer) {
        return a.a_2.z(composer.getContext());
    }

    public static androidx.compose.runtime.State R(SharedPreferences prefs, String key, Object defaultValue, R.q_2 composer, int changed) {
        return app.settings.StringFormat2.preference(prefs, key, defaultValue, composer);
    }

    /** Compose's sp (TextUnit of a number): kept as the packed float bits with the Sp type flag. */
    public static long F(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** NavDestination.hierarchy: the destination, then its parents (the stand-in's destinations keep no parent). */
    public static kotlin.sequences.Sequence<Object> A(Object destination) {
        return kotlin.sequences.SequencesKt.sequenceOf(destination);
    }
}
