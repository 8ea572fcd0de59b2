package com.daltalin.editor.code;

import android.content.Context;

import com.daltalin.core.AppConfig;

import config.AppConfigImpl;

import h7.j_2;

public final class ConfigurationKt {
    /**
     * Supplies an AppConfigImpl bound to the given context as the application configuration.
     */
    public static final AppConfig AppConfiguration(Context context) {
        j_2.f("context", context);
        return new AppConfigImpl(context);
    }
}
