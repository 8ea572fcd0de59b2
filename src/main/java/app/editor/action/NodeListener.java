package app.editor.action;

/** A set of event handlers which are to be invoked when the tree is changed. */
public interface NodeListener {

    /**
     * SpanNode calls these hooks. onRangeChanged is called only for nodes whose range had been set
     * before.
     */
    Class getType();

    /** Invoked when the starting and ending points of a node are changed. */
    void onRangeChanged(SpanNode node);

    /** Invoked when a node is attached to a parent. */
    void onNodeAdded(SpanNode parent, SpanNode node);

    /** Invoked when a node is detached from its parent. */
    void onNodeRemoved(SpanNode parent, SpanNode node);
}
