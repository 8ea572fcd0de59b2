/*
 * Listener that names a span class through getType and is told of line spans being added, changed,
 * moved or removed.
 */
package app.editor.action;

public interface SpanEventListener {
    Class getType();

    void onLineAdded(LineSpan2 lineSpan2);

    void onLineChanged(LineSpan2 lineSpan2);

    void onLineMoved(LineSpan2 lineSpan2);

    void onLineRemoved(LineSpan2 lineSpan2);
}
