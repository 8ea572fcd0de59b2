package content;

/** Marks the span that owns a text's auto completion (AutoCompletionState). */
public interface CompletionOwner {
}
