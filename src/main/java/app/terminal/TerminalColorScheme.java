package app.terminal;

/**
 * The terminal's colour themes. foreground and background are Compose colour values (sRGB ARGB in the high 32
 * bits); key is the stored preference value.
 */
public enum TerminalColorScheme {
    WHITE_ON_BLACK(0xFFFFFFFF, 0xFF000000),
    BLACK_ON_WHITE(0xFF000000, 0xFFFFFFFF),
    WHITE_ON_BLUE(0xFFFFFFFF, 0xFF0000AA),
    GREEN_ON_BLACK(0xFF00FF00, 0xFF000000);

    public static final ColorSchemeParser parser = new ColorSchemeParser();

    public final String key;
    public final long foreground;
    public final long background;

    TerminalColorScheme(int foreground, int background) {
        this.key = name().toLowerCase(java.util.Locale.ROOT);
        this.foreground = ((long) foreground) << 32;
        this.background = ((long) background) << 32;
    }
}
