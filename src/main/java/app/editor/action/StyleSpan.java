package app.editor.action;

public abstract class StyleSpan extends CloneableSpan {
    /**
     * The low two bits are always set on top of flags.
     */
    public final int priority = flags | 3;

    @Override
    public final int getPriority() {
        return this.priority;
    }
}
