package app.lang.flat;

import app.indent.IndentRule;
import java.util.List;

/** The Lua editor's indent rules: braces and parentheses. */
public final class FlatIndentRules {
    public static final List rules = List.of(new IndentRule("lua.indent.rule.1", "{", "}"), new IndentRule("lua.indent.rule.2", "(", ")"));
}
