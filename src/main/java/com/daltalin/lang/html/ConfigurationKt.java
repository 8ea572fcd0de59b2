package com.daltalin.lang.html;

import com.daltalin.core.EditorBuilder;

import h7.j_2;

public final class ConfigurationKt {
    public static final void configure(EditorBuilder $this$configure) {
        j_2.f("<this>", $this$configure);
        // Registers the HTML plugin after any plugins added earlier.
        com.daltalin.editor.ConfigurationKt.addPlugin($this$configure, (g7.e_2) (context, completion) -> new editor.html.HtmlEditorCoroutine(2, null).invoke(context, completion));
    }
}
