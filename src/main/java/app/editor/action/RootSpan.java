/*
 * Root of the span tree, covering the whole text and always visible. Its visible end follows the
 * text's current length, and reindex rebuilds the tree from this node through TreeSpan.updateTree.
 */
package app.editor.action;

/** The starting point for the tree. */
public final class RootSpan extends SpanNode {

    public final TreeSpan document;

    public final boolean visible;

    public RootSpan(TreeSpan document) {
        super(document);
        this.document = document;
        visible = true;
        setRange(0, document.text.length());
    }

    @Override
    public void onParentChanged() {
        // Every setParent call that changes the parent ends here by throwing.
        throw new UnsupportedOperationException("Root nodes can't have parents set");
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public int getVisibleStart() {
        return 0;
    }

    @Override
    public int getVisibleEnd() {
        return document.text.length();
    }

    @Override
    public void reindex() {
        TreeSpan.updateTree(document, this);
    }

    @Override
    public String toString() {
        return "Root[" + getStart() + ", " + getEnd() + "]";
    }
}
