/*
 * Singleton rule named "Root", used as the rule of ParentSpan.ROOT.
 */
package app.dispatch;

public final class RootRule extends Rule {

    public static final RootRule INSTANCE = new RootRule();

    @Override
    public final String getName() {
        return "Root";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RootRule;
    }

    public final int hashCode() {
        // The hash is constant, which fits equals treating every RootRule instance as equal.
        return 867098664;
    }

    public final String toString() {
        return "Root";
    }
}
