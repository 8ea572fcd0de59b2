package com.daltalin.config;

import android.content.Context;
import android.os.Looper;

/** The editor host an editor window's watcher runs on: its context and owner looper (null: the main one). */
public class EditorConfig extends editor.EditorHost {
    public EditorConfig(Context context, Looper looper) {
        super(context, looper);
    }
}
