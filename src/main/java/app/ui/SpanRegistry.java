/*
 * Builds the outline tree afresh on every g call and turns it into nested Android rows.
 * addChildren fills a NodeBuilder from the entries, then rows walks its items depth first inside
 * one vertical LinearLayout. Each row is followed directly by its children, so the flat column
 * reads in tree order.
 */
package app.ui;

import android.widget.LinearLayout;

import app.lang.settings.LanguageSettingsItem;
import app.text.EditableText2;
import app.ui.menu.NodeBuilder;
import app.ui.menu.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The Java outline (content of LanguageSettingsItem.Editor, kind 7): the declarations as a tree (addChildren), each
 * row drawn by LanguageSettingsItem.Item; a click runs the node's action (caret to the declaration), then onAction.
 */
public final class SpanRegistry implements g7.e_2 {
    public final ArrayList entries;
    public final LanguageSettingsItem item;
    public final EditableText2 text;
    public final Object onAction;
    public final int kind;

    public SpanRegistry(ArrayList entries, LanguageSettingsItem item, EditableText2 text, Object onAction, int kind) {
        this.entries = entries;
        this.item = item;
        this.text = text;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        NodeBuilder builder = new NodeBuilder(true);
        LanguageSettingsItem.addChildren(builder, entries, item, text, null);
        // startNode and endNode bracket every row, so rows must run between them for the rows to
        // land in this column.
        composer.startNode(composer.linear(LinearLayout.VERTICAL));
        rows(builder.items, 0, composer);
        composer.endNode();
        return S6.j_2.a;
    }

    private void rows(List nodes, int depth, R.q_2 composer) {
        for (Object element : nodes) {
            TreeNode node = (TreeNode) element;
            LinearLayout row = composer.linear(LinearLayout.HORIZONTAL);
            // The indent is 24 pixels per level, so depth 2 gives a left padding of 48, with no
            // other padding.
            row.setPadding(depth * 24, 0, 0, 0);
            row.setOnClickListener(view -> {
                node.onClick.d();
                // onAction may be null, and then a click only runs the node's own action.
                if (onAction != null) {
                    ((kotlin.jvm.functions.Function0) onAction).invoke();
                }
            });
            composer.contentIn(row, node.content, null);
            rows(node.children, depth + 1, composer);
        }
    }
}
