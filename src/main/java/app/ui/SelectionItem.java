package app.ui;

/** A destination of the navigation rail: a window group. */
public final class SelectionItem {
    public final ComposeGroupScope destination;

    public SelectionItem(ComposeGroupScope destination) {
        this.destination = destination;
    }
}
