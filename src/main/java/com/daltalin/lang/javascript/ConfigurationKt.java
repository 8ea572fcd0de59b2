package com.daltalin.lang.javascript;

import com.daltalin.core.EditorBuilder;

import h7.j_2;

public final class ConfigurationKt {
    public static final void configure(EditorBuilder $this$configure) {
        j_2.f("<this>", $this$configure);
        // Registers the JavaScript plugin after any plugins added earlier.
        com.daltalin.editor.ConfigurationKt.addPlugin($this$configure, new javascript.settings.ContextSuspendLambda(2, null));
    }
}
