package app.editor.action;

/**
 * The owner a high-priority dirty mark is placed for; it declares no members.
 */
public interface MarkOwner {
}
