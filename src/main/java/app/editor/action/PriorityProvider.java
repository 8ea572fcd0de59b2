package app.editor.action;

/**
 * Gives a span's priority; spans of higher priority are ordered first.
 */
public interface PriorityProvider {
    int getPriority();
}
