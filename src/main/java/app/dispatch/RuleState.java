/*
 * Holds an active flag and the entries map exactly as passed, without copying.
 */
package app.dispatch;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RuleState {
    public final boolean isActive;
    public final Map entries;
    
    public RuleState(final boolean isActive, final LinkedHashMap entries) {
        this.isActive = isActive;
        this.entries = entries;
    }
}
