/*
 * Holds one CSS at-rule completion entry, a name and its description, which CssCompletionTrigger
 * builds from rows of the at_rules table. Applying it inserts only the name at the given position,
 * filtering matches the query as an abbreviation of the name, and drawing shows a row with the
 * icon chosen from the name beside the description.
 */
package css;

import R.m0_2;

import common.FileActions;
import app.editor.delimiter.CompletionItem;
import icons.ToolbarButtonKt;
import app.indent.NameMatchKt;
import app.text.EditableText2;
import ui.RecomposeBlock;

public final class CssAtRuleItem implements CompletionItem {
    public final String description;
    public final String name;

    public CssAtRuleItem(String str, String str2) {
        this.name = str;
        this.description = str2;
    }

    @Override
    public final void applyTo(EditableText2 editableText2, int position) {
        editableText2.insert(position, this.name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CssAtRuleItem)) {
            return false;
        }
        CssAtRuleItem cssAtRuleItem = (CssAtRuleItem) other;
        return h7.j_2.a(this.name, cssAtRuleItem.name) && h7.j_2.a(this.description, cssAtRuleItem.description);
    }

    @Override
    public final void drawItem(R.q_2 composer, int i) {
        int i2;
        composer.W(-440301476);
        // Trace: with i = 0, (i & 6) == 0, so i2 becomes 4 or 2 depending on composer.g(this);
        // with 2, (2 & 3) == 2 and composer.B() decides whether composer.P() replaces the row.
        // With i = 4, i2 stays 4 and 4 & 3 = 0, so the row is always drawn.
        if ((i & 6) == 0) {
            i2 = (composer.g(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            FileActions.ItemRow(null, ToolbarButtonKt.iconOf(this.name), this.description, composer, 0);
        }
        m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RecomposeBlock(i, 12, this);
        }
    }

    @Override
    public final int hashCode() {
        // Uses both fields that equals compares, so equal items hash alike; the name hash is
        // weighted by 31 before the description hash is added.
        return this.description.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final boolean matches(String query) {
        return NameMatchKt.matchesAbbreviation(this.name, query);
    }

    @Override
    public final String toString() {
        return R.m_2.t(new StringBuilder("CSSAtRule(name=").append(this.name).append(", description="), this.description, ')');
    }
}
