package app.lang.nested;

import app.indent.IndentRule;
import java.util.List;

/** The Python editor's indent rules: the three bracket kinds. */
public final class NestedIndentRules {
    public static final List rules = List.of(new IndentRule("python.indent.rule.1", "{", "}"), new IndentRule("python.indent.rule.2", "[", "]"), new IndentRule("python.indent.rule.3", "(", ")"));
}
