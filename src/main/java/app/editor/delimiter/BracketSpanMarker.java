/*
 * Marker span whose range, looked up by isWithinDelimiters, makes delimiter characters inside it
 * count as enclosed, so they are skipped.
 */
package app.editor.delimiter;

import app.editor.action.MarkerListener;
import app.editor.action.TextSpan;

public final class BracketSpanMarker extends TextSpan implements MarkerListener {
    public static final BracketSpanMarker INSTANCE = new BracketSpanMarker();
}
