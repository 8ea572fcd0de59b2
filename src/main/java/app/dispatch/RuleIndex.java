/*
 * Holds a rule definition together with an insertion-ordered map that starts empty.
 */
package app.dispatch;

import java.util.LinkedHashMap;

public final class RuleIndex {
    public final RuleDefinition rule;
    public final LinkedHashMap index;
    
    public RuleIndex(final RuleDefinition rule) {
        h7.Intrinsics.f("rule", rule);
        this.rule = rule;
        this.index = new LinkedHashMap();
    }
}
