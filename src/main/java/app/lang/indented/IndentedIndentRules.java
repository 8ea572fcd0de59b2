package app.lang.indented;

import app.indent.IndentRule;
import java.util.List;

/** The Kotlin editor's indent rule: braces. */
public final class IndentedIndentRules {
    public static final List rules = List.of(new IndentRule("kotlin.indent.rule.1", "{", "}"));
}
