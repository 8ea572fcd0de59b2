package app.editor.action;

/** Marks a span that is a span whose instances the cursor settings cache; the lookups collect spans by this type. */
public interface CachedSpan {
}
