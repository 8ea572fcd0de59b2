package app.lang.layered;

import app.indent.IndentRule;
import java.util.List;

/** The shell script editor's indent rule: braces. */
public final class LayeredIndentRules {
    public static final List rules = List.of(new IndentRule("shellscript.indent.rule.1", "{", "}"));
}
