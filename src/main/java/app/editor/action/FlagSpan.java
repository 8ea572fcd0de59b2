/*
 * Span base whose priority is the inherited flags with 5 ORed in.
 */
package app.editor.action;

public abstract class FlagSpan extends CloneableSpan{
    public final int priority = flags | 5;

    @Override
    public final int getPriority() {
        return priority;
    }
}
