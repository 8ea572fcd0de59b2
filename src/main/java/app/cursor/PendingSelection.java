package app.cursor;

/** A selection request of a CursorSpan that waits until the text reports the span attached or moved. */
public final class PendingSelection {
    public final int start;
    public final int end;
    public final Float goalX;
    public final SelectionEdge edge;
    public final boolean trackFocus;

    public PendingSelection(int start, int end, Float goalX, SelectionEdge edge, boolean trackFocus) {
        this.start = start;
        this.end = end;
        this.goalX = goalX;
        this.edge = edge;
        this.trackFocus = trackFocus;
    }
}
