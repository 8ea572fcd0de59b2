package app.text;

/**
 * Whether a KeyEvent2 is a press, a release or a repeat.
 */
public enum KeyAction {
    DOWN, UP, MULTIPLE
}
