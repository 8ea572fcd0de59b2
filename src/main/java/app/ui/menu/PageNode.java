package app.ui.menu;

/** A settings page in a tree of nodes: its title and text, its content, its path and its order. */
public final class PageNode extends SortableNode {
    public final String title;
    public final String text;
    public final g7.e_2 content;
    public final t7.a_2 path;
    public final int order;

    public PageNode(String title, String text, g7.e_2 content, t7.a_2 path, int order) {
        this.title = title;
        this.text = text;
        this.content = content;
        this.path = path;
        this.order = order;
    }

    @Override
    public t7.a_2 getPath() {
        return path;
    }

    @Override
    public int getOrder() {
        return order;
    }

    /** Pages are ordered among themselves by title; against other nodes they rank by this key. */
    @Override
    public int sortKey() {
        return 0;
    }
}
