/*
 * Supplies a value on request, chosen by kind: kind 0 yields the shared S6.j_2.a, and any other
 * kind builds a list of the registry attributes that belong to no element.
 */
package app.ui.menu;

import editor.html.HtmlAttribute;
import java.util.ArrayList;

public final class EmptyItemsProvider implements g7.a_2 {
    public final int kind;

    public EmptyItemsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                return S6.j_2.a;
            default:
                Iterable<HtmlAttribute> attributes = (Iterable) editor.html.HtmlElementRegistry.attributes;
                // A fresh list is built on every call, and an empty registry gives an empty list.
                ArrayList result = new ArrayList();
                for (Object element : attributes) {
                    if (((HtmlAttribute) element).elements.isEmpty()) {
                        result.add(element);
                    }
                }
                return result;
        }
    }
}
