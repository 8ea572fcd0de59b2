/*
 * Adds a CssConfigLambda through EditorBuilder.add, then registers a CssPluginLambda as an editor
 * plugin through addPlugin, in that order.
 */
package com.daltalin.lang.css;

import com.daltalin.core.EditorBuilder;

import cssplugin.CssConfigLambda;
import cssplugin.CssPluginLambda;

import h7.j_2;

public final class ConfigurationKt {
    public static final void configure(EditorBuilder $this$configure) {
        j_2.f("<this>", $this$configure);
        EditorBuilder.add($this$configure, new CssConfigLambda(2, null));
        com.daltalin.editor.ConfigurationKt.addPlugin($this$configure, new CssPluginLambda(2, null));
    }
}
