package app.lang.jvm;

/** The icon of the Java outline action; the toolbar stand-in labels the action by its text, so it draws nothing. */
public final class JvmIcons {
    public static final app.composable.RestartableLambda runIcon = new app.composable.RestartableLambda(0,
            (g7.e_2) (composer, changed) -> S6.j_2.a, false);

    private JvmIcons() {
    }
}
