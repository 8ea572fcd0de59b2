package app.editor.action;

/**
 * Tags a span that lives in a text's span tree; it declares no members.
 */
public interface TreeListener {
}
