/*
 * The two directions text may run in: left-to-right or right-to-left.
 */
package app.text;

public enum TextDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
