package app.text;

/**
 * The keys the editor acts on; KeyEvent2 carries one. Keys without a case here arrive as UNKNOWN and
 * only insert their character.
 */
public enum Key {
    UNKNOWN, LEFT, RIGHT, UP, DOWN, HOME, END, TAB, ENTER, BACKSPACE, DELETE, ESCAPE, PAGE_UP, PAGE_DOWN,
    A, C, V, X, Y, Z
}
