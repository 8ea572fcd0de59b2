package app.cursor;

/**
 * Names which end of a selection is meant. Only these two values exist.
 */
public enum SelectionEdge {
   START,
   END;
}
