/*
 * Registers a CLambda as an editor plugin through addPlugin, appending it to the builder's plugin
 * list.
 */
package com.daltalin.lang.c;

import com.daltalin.core.EditorBuilder;

import cplugin.CLambda;

import h7.j_2;

public final class ConfigurationKt {
    public static final void configure(EditorBuilder $this$configure) {
        j_2.f("<this>", $this$configure);
        com.daltalin.editor.ConfigurationKt.addPlugin($this$configure, new CLambda(2, null));
    }
}
