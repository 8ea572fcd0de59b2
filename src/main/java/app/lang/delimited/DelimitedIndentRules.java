package app.lang.delimited;

import app.indent.IndentRule;
import java.util.List;

/** The C++ editor's indent rule: braces. */
public final class DelimitedIndentRules {
    public static final List rules = List.of(new IndentRule("cpp.indent.rule.1", "{", "}"));
}
