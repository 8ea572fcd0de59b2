package app.editor.action;

/** Marks a span that is a selection handle; the lookups collect spans by this type. */
public interface HandleSpan {
}
