package app.lang.settings;

import app.indent.IndentRule;
import java.util.List;

/** The Brainfuck editor's indent rule: a loop's brackets. */
public final class BrainfuckRules {
    public static final List indentRules = List.of(new IndentRule("brainfuck.indent.rule.1", "[", "]"));
}
