package app.editor.action;

public abstract class StyleSpan extends CloneableSpan {
    /**
     * The low two bits are always set on top of basePriority.
     */
    public final int priority = basePriority | 3;

    @Override
    public final int getPriority() {
        return this.priority;
    }
}
