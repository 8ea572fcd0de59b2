package app.prefs;

/** Stands in for an outlined string-building helper under the name app.prefs.PreferenceEditor (appends an int and a
 * char, returns the text). */
public final class PreferenceEditor {
    private PreferenceEditor() {
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }
}
