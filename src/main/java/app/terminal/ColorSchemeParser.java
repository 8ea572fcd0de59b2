package app.terminal;

/**
 * Reads a stored theme key back into a TerminalColorScheme (the enum's companion).
 */
public final class ColorSchemeParser {
    /** The scheme whose key is the given string, or the fallback when none is (or the string is null). */
    public static TerminalColorScheme parse(String key, TerminalColorScheme fallback) {
        for (TerminalColorScheme scheme : TerminalColorScheme.values()) {
            if (scheme.key.equals(key)) {
                return scheme;
            }
        }
        return fallback;
    }
}
