package app.editor.action;

/**
 * Tags a span that marks text for re-marking (app.dispatch.DirtyMark, ActionSpan); it declares no
 * members.
 */
public interface DirtyMarker {
}
