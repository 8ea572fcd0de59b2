/*
 * Three end policies; EndRule reads their order through ordinal(), so reordering them changes
 * behavior.
 */
package app.dispatch;

public enum EndPolicy {
    RIGID,
    END_FIRST,
    END_LAST
}
