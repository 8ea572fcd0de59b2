package app.logging;

/** Stands in for AndroidX WorkManager's Logger.tagWithPrefix: WorkManager's log tags start with "WM-". */
public final class Logger {
    private Logger() {
    }

    public static String tagWithPrefix(String tag) {
        String full = "WM-" + tag;
        return full.length() <= 23 ? full : full.substring(0, 23);
    }
}
