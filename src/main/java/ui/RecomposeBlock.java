package ui;

import app.editor.delimiter.CompletionItem;

/** Restart lambda of a completion item's drawItem (kinds 12 CssAtRuleItem, 13 CssColorItem, 19 HtmlAttribute, 21 HtmlElement): draws it again. */
public final class RecomposeBlock implements g7.e_2 {
    public final int changed;
    public final int kind;
    public final CompletionItem item;

    public RecomposeBlock(int changed, int kind, CompletionItem item) {
        this.changed = changed;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        item.drawItem((R.q_2) composer, R.r_2.W(changed | 1));
        return S6.j_2.a;
    }
}
