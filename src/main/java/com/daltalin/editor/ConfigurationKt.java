/*
 * Registers editor extensions on an EditorBuilder: addPlugin appends a block to a plugin list held
 * in the builder's properties map, and configure adds a DirtyMark through EditorBuilder.add.
 */
package com.daltalin.editor;

import editorsetup.DirtyMark;

import com.daltalin.core.EditorBuilder;

import g7.e_2;

import h7.j_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConfigurationKt {
    public static final void addPlugin(EditorBuilder $this$addPlugin, e_2 block) {
        j_2.f("<this>", $this$addPlugin);
        // Plugins are kept in a list stored under a fixed key of the builder's properties.
        HashMap properties = $this$addPlugin.properties;
        ArrayList list = (ArrayList) properties.get("com.daltalin.editor.key.plugins");
        // The first call creates and stores the list; later calls append to it, so blocks keep
        // call order and duplicates are kept.
        if (list == null) {
            list = new ArrayList<>();
            properties.put("com.daltalin.editor.key.plugins", list);
        }
        list.add(block);
    }

    public static final void configure(EditorBuilder $this$configure) {
        j_2.f("<this>", $this$configure);
        EditorBuilder.add($this$configure, new DirtyMark($this$configure, null));
    }
}
