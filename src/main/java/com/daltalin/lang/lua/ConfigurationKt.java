package com.daltalin.lang.lua;

import com.daltalin.core.EditorBuilder;

import h7.j_2;

public final class ConfigurationKt {
    public static final void configure(EditorBuilder $this$configure) {
        j_2.f("<this>", $this$configure);
        // Registers the Lua plugin after any plugins added earlier.
        com.daltalin.editor.ConfigurationKt.addPlugin($this$configure, new com.daltalin.lang.LanguagePluginLambda(8, 2, null));
    }
}
