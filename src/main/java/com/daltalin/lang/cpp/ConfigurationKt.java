/*
 * Registers a CppLambda as an editor plugin through addPlugin, appending it to the builder's
 * plugin list.
 */
package com.daltalin.lang.cpp;

import com.daltalin.core.EditorBuilder;

import cppplugin.CppLambda;

import h7.j_2;

public final class ConfigurationKt {
    public static final void configure(EditorBuilder $this$configure) {
        j_2.f("<this>", $this$configure);
        com.daltalin.editor.ConfigurationKt.addPlugin($this$configure, new CppLambda(2, null));
    }
}
