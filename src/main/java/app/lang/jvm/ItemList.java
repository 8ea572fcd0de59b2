package app.lang.jvm;

import app.indent.IndentRule;
import java.util.List;

/** The Java editor's indent rule: braces. */
public final class ItemList {
    public static final List items = List.of(new IndentRule("java.indent.rule.1", "{", "}"));
}
