package app.lang.completing;

import app.indent.IndentRule;
import java.util.List;

/** The CSS editor's indent rule: braces. */
public final class ThemeMode {
    public static final List indentRules = List.of(new IndentRule("css.indent.rule.1", "{", "}"));
}
