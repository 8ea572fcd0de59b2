package app.terminal;

/** Icon of the terminal settings group (none is drawn in this build). */
public final class SettingsGroupIcon {
    public static final o0.e_2 icon = null;
}
