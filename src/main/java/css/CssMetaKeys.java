/*
 * Defines the scope selectors that CSS completion checks, meta.selector for selector text and
 * meta.property-name for declaration names, along with one AutoCompletionEngine built from all
 * seven shared CssCompletionTrigger instances.
 */
package css;

import app.editor.delimiter.AutoCompletionEngine;
import app.indent.Selector;

public abstract class CssMetaKeys {
    public static final Selector selectorKey;
    public static final Selector propertyNameKey;
    public static final AutoCompletionEngine valueTriggers;

    static {
        // Both selectors are created once in the static initializer, so every trigger tests
        // against the same instances.
        Selector ofScope = scopes.ScopeKeys.of("meta.selector");
        selectorKey = ofScope;
        Selector ofScope2 = scopes.ScopeKeys.of("meta.property-name");
        propertyNameKey = ofScope2;
        scopes.ScopeKeys.of("meta.property-value");
        valueTriggers = new AutoCompletionEngine(CssCompletionTrigger.elementTrigger, CssCompletionTrigger.attributeTrigger, CssCompletionTrigger.pseudoClassTrigger, CssCompletionTrigger.pseudoElementTrigger, CssCompletionTrigger.propertyTrigger, CssCompletionTrigger.valueTrigger, CssCompletionTrigger.atRuleTrigger);
    }
}
