package app.editor.action;

/** Marks a span that is an action the cursor code looks up; the lookups collect spans by this type. */
public interface ActionSpan {
}
