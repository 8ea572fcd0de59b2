package app.ui;

/** Whether a window shows its title bar. */
public enum HostVisibility {
    SHOW,
    HIDE
}
