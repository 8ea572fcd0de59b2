package app.ui;

/** The window group a window belongs to. */
public enum ScopedUpdate {
    DEFAULT
}
