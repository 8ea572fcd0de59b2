package app.lang.nested;

import app.indent.IndentRule;
import java.util.List;
import textutil.QuotedPattern;

/**
 * The Python editor's indent rules: the three bracket kinds, and a ':' that ends a line (before a comment), which
 * opens a block that no text closes: the line after it is indented, later lines keep the indent of the line above
 * (the Python editor passes BaseSelectionMode.editor flag false).
 */
public final class NestedIndentRules {
    public static final List rules = List.of(new IndentRule("python.indent.rule.1", "{", "}"), new IndentRule("python.indent.rule.2", "[", "]"), new IndentRule("python.indent.rule.3", "(", ")"),
            new IndentRule("python.indent.rule.4", new QuotedPattern("(?m):(?=[ \\t]*(#.*)?$)"), null));
}
