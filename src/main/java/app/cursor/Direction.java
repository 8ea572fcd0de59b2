/*
 * Four caret directions; CursorSpan branches on their ordinals, LEFT being 0.
 */
package app.cursor;

public enum Direction {
    LEFT,
    RIGHT,
    UP,
    DOWN
}
