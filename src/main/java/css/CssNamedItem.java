/*
 * Completion entries built from a name and a description: applying one inserts the name at the
 * given position, a query is matched against the name alone, and the popup row shows the name over
 * the description.
 */
package css;

import app.editor.delimiter.CompletionItem;
import app.indent.NameMatchKt;
import app.text.EditableText2;

import common.FileActions;

/** Completion entry for one named row (property, pseudo-class, pseudo-element, value); applying it inserts the name. */
public abstract class CssNamedItem implements CompletionItem {
    public final String name;
    public final String description;

    /**
     * CssPropertyItem rows get these from the database's name and desc columns, as loaded by
     * FileActions.loadCssProperties.
     */
    protected CssNamedItem(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public final void applyTo(EditableText2 text, int position) {
        text.insert(position, name);
    }

    @Override
    public final boolean matches(String query) {
        return NameMatchKt.matchesAbbreviation(name, query);
    }

    @Override
    public final void drawItem(R.q_2 composer, int changed) {
        FileActions.ItemRow(null, name, description, composer, 0);
    }
}
