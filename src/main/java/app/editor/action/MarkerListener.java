package app.editor.action;

/**
 * Tags a span that keeps per-text state; it declares no members.
 */
public interface MarkerListener {
}
