package completion;

import app.dispatch.DispatchAction;
import app.docs.ElementDocs;
import app.editor.delimiter.CompletionItem;
import app.index.ElementInfo;
import app.indent.NameMatchKt;
import app.lang.jvm.ElementDescriber;
import app.settings.EditorLambda;
import app.text.EditableText2;

import com.daltalin.core.AppContext;

import common.FileActions;

/**
 * A Java completion: an element of the class index. Applying it inserts the name, and "()" with the caret between the
 * parentheses for a constructor or method (EditorLambda kind 1). Its row's button opens the element's reference page.
 */
public final class IndexHolder implements CompletionItem {
    public final AppContext context;
    public final ElementInfo element;

    public IndexHolder(AppContext context, ElementInfo element) {
        this.context = context;
        this.element = element;
    }

    @Override
    public void applyTo(EditableText2 text, int position) {
        new EditorLambda(text, position, this).invoke(text);
    }

    @Override
    public boolean matches(String query) {
        return NameMatchKt.matchesAbbreviation(element.getName(), query);
    }

    @Override
    public void drawItem(R.q_2 composer, int changed) {
        FileActions.ItemRow(null, new ElementDescriber(context, element).describe(), element.getParent(), composer, 0);
        P.s0_2.button(composer, composer.getContext().getString(com.daltalin.app.R.string.lang_reference),
                new DispatchAction(13, new ElementDocs(context, element)), null);
    }
}
