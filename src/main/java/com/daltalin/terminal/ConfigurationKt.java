package com.daltalin.terminal;

import com.daltalin.core.AppContext;
import com.daltalin.core.EditorBuilder;

public final class ConfigurationKt {
    /** Adds the terminal service (its New menu item, its windows and its settings section) to the builder. */
    public static final void configure(EditorBuilder builder) {
        h7.j_2.f("<this>", builder);
        EditorBuilder.add(builder,
                (kotlin.jvm.functions.Function2<AppContext, Object, Object>) (context, continuation) -> new TerminalPlugin(context));
    }
}
