package app.indent;

import java.util.List;

/**
 * The scope of one piece of text: nodes are the scope names from the outermost to the innermost,
 * name and scope are the innermost one.
 */
public final class ScopeInput {
    public final List<String> nodes;
    public final String name;
    public final String scope;

    public ScopeInput(List<String> nodes) {
        this.nodes = nodes;
        this.name = nodes.get(nodes.size() - 1);
        this.scope = this.name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopeInput && ((ScopeInput) other).nodes.equals(nodes);
    }

    @Override
    public int hashCode() {
        return nodes.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
