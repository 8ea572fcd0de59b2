package app.editor.action;

/**
 * Tags a span that belongs to the editor; it declares no members.
 */
public interface EditorSpan {
}
