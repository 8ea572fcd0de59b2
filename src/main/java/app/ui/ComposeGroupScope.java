package app.ui;

/** A window group: a destination of the app's rail, with its icon and label; services are told when it is chosen. */
public abstract class ComposeGroupScope {
    public abstract int labelRes();

    public IconSpec icon() {
        return null;
    }
}
