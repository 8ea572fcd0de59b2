/*
 * Three constants, in the order `NONE`, `FAST`, `SLOW`, with ordinals 0 to 2.
 */
package app.filebrowser.ui;

public enum ScanSpeed {
    NONE,
    FAST,
    SLOW;

    private ScanSpeed() {}
}
