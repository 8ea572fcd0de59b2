package com.daltalin.util.terminal;

/**
 * Stand-in for the terminal emulator library's ColorScheme (jackpal "emulatorview" API): a foreground and a
 * background colour as ARGB ints.
 */
public class ColorScheme {
    public final int foreColor;
    public final int backColor;

    public ColorScheme(int foreColor, int backColor) {
        this.foreColor = foreColor;
        this.backColor = backColor;
    }
}
