package prefs;

/** Stands in for an outlined kotlin string concatenation (error messages) under the name prefs.PreferenceEditor. */
public final class PreferenceEditor {
    private PreferenceEditor() {
    }

    /** prefix + value + suffix, to be appended to */
    public static StringBuilder concat(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
