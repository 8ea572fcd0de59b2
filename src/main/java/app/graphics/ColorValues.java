package app.graphics;

/** Colours of the Java outline's badges (Compose colour longs: ARGB in the high 32 bits), and black. */
public final class ColorValues {
    public static final long black = 0xFF000000L << 32;
    public static final long packageBadge = 0xFF795548L << 32;
    public static final long memberBadge = 0xFF9C27B0L << 32;
    public static final long badgeText = 0xFFFFFFFFL << 32;

    private ColorValues() {
    }
}
