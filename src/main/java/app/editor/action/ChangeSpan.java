package app.editor.action;

/** Marks a span that keeps its range when undo or redo replaces the text under it. */
public interface ChangeSpan {
}
