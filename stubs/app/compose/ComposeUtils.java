package app.compose;

/** Stand-in for Jetpack Compose's updateChangedFlags under the name app.compose.ComposeUtils. */
public final class ComposeUtils {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
