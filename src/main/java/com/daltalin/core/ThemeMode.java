package com.daltalin.core;

/** The dark-mode preference (com.daltalin.core.pref.dark_mode: "on", "off" or "auto"), in the settings list order. */
public enum ThemeMode {
    ON,
    OFF,
    AUTO;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
