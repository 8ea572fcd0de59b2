/*
 * Registers a BrainfuckLambda as an editor plugin through addPlugin, which appends it to the
 * builder's plugin list.
 */
package com.daltalin.lang.brainfuck;

import com.daltalin.core.EditorBuilder;

import brainfuckplugin.BrainfuckLambda;

import h7.j_2;

public final class ConfigurationKt {
    public static final void configure(EditorBuilder $this$configure) {
        j_2.f("<this>", $this$configure);
        com.daltalin.editor.ConfigurationKt.addPlugin($this$configure, new BrainfuckLambda(2, null));
    }
}
