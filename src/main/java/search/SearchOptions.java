package search;

/** Readers of the search dialog's option flags (case-sensitive, regex), each kept in a state holder. */
public final class SearchOptions {
    private static boolean read(R.X_2 state) {
        return (Boolean) state.getValue();
    }

    public static boolean caseSensitive(R.X_2 state) {
        return read(state);
    }

    public static boolean regex(R.X_2 state) {
        return read(state);
    }

    public static boolean readCaseSensitive(R.X_2 state) {
        return read(state);
    }

    public static boolean readRegex(R.X_2 state) {
        return read(state);
    }
}
