package app.editor.action;

/**
 * Tags a span whose insertion or removal affects the line layout (LineSpan records its range).
 */
public interface LayoutMarker {
}
