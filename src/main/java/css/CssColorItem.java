/*
 * Holds one named CSS color offered during value completion, with its integer value read from the
 * colors table. Applying it inserts only the name, matching tests the query as an abbreviation of
 * the name, and equality, hashing and the debug string use both name and value. Drawing emits a
 * toolbar button whose content comes from ItemContent and whose click runs an ActionRunner bound
 * to this item and the Context read from the composer.
 */
package css;

import R.m0_2;

import app.cursor.ActionRunner;
import common.FileActions;
import app.editor.delimiter.CompletionItem;
import icons.ToolbarButtonKt;
import app.indent.NameMatchKt;
import app.text.EditableText2;
import ui.ItemContent;
import ui.RecomposeBlock;

import android.content.Context;

public final class CssColorItem implements CompletionItem {
    public final String name;
    public final int value;

    public CssColorItem(String str, int i) {
        this.name = str;
        this.value = i;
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
        if (!(other instanceof CssColorItem)) {
            return false;
        }
        CssColorItem cssColorItem = (CssColorItem) other;
        return h7.j_2.a(this.name, cssColorItem.name) && this.value == cssColorItem.value;
    }

    @Override
    public final void drawItem(R.q_2 composer, int i) {
        int i2;
        composer.W(-1593961722);
        if ((i & 6) == 0) {
            i2 = (composer.g(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            final Context context = (Context) composer.m(A0.j0_2.b);
            Z.a_2 content = Z.f_2.b(composer, 748599919, new ItemContent(11, this));
            H0.f_2 icon = ToolbarButtonKt.iconOf(this.name);
            composer.V(1839890089);
            // The single | makes composer.i(context) run even when the flag test is already true.
            // (i2 & 0xe) == 4 holds for i2 = 4, the value set when composer.g(this) returned true,
            // but not for i2 = 2.
            boolean invalid = (i2 & 0xe) == 4 | composer.i(context);
            Object remembered = composer.K();
            // The handler is created only when invalid is true or composer.K() returned R.l_2.a,
            // and is then stored through composer.g0, so later passes reuse the remembered one.
            if (invalid || remembered == R.l_2.a) {
                remembered = new ActionRunner(this, 26, context);
                composer.g0(remembered);
            }
            g7.a_2 onClick = (g7.a_2) remembered;
            composer.t(false);
            FileActions.ToolbarButton(content, icon, onClick, composer, 6);
        }
        m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RecomposeBlock(i, 13, this);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two fields that equals compares, name weighted by 31 plus the raw color
        // value, so equal items hash alike.
        return (this.name.hashCode() * 31) + this.value;
    }

    @Override
    public final boolean matches(String query) {
        return NameMatchKt.matchesAbbreviation(this.name, query);
    }

    @Override
    public final String toString() {
        return R.m_2.r(new StringBuilder("CSSColor(name=").append(this.name).append(", value="), this.value, ')');
    }
}
