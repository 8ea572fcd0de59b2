package app.tree;

import app.cursor.TextEditingKt;
import app.index.SpanTypeBucket;
import app.text.EditableText2;

/** Click of a Java outline node (kind 28, the only one made): puts the caret at the declaration's start, when known. */
public final class NodeClickAction implements g7.a_2 {
    public final EditableText2 text;
    public final int kind;
    public final SpanTypeBucket entry;

    public NodeClickAction(EditableText2 text, int kind, SpanTypeBucket entry) {
        this.text = text;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object d() {
        if (entry.start >= 0) {
            TextEditingKt.setCursorAt(text, entry.start);
        }
        return S6.j_2.a;
    }
}
