package app.runtime;

/** Stand-in for Jetpack Compose's updateChangedFlags under the name app.runtime.ComposeUtils. */
public final class ComposeUtils {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
