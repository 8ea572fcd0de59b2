package com.daltalin.lang.python;

import com.daltalin.core.EditorBuilder;

import h7.j_2;

public final class ConfigurationKt {
    public static final void configure(EditorBuilder $this$configure) {
        j_2.f("<this>", $this$configure);
        // Registers the Python plugin after any plugins added earlier.
        com.daltalin.editor.ConfigurationKt.addPlugin($this$configure, new com.daltalin.lang.LanguagePluginLambda(10, 2, null));
    }
}
