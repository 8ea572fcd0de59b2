package windows;

/** Whether a window shows its title bar. */
public enum TitleVisibility {
    SHOW,
    HIDE
}
