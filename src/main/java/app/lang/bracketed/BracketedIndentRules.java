package app.lang.bracketed;

import app.indent.IndentRule;
import java.util.List;

/** The C editor's indent rule: braces. */
public final class BracketedIndentRules {
    public static final List rules = List.of(new IndentRule("c.indent.rule.1", "{", "}"));
}
