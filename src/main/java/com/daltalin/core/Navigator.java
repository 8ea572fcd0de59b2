package com.daltalin.core;

import java.io.File;

/** Keeps the screen shown and the file to open. */
public class Navigator {
    public Screen screen;
    public File file;

    public void show(Screen screen) {
        this.screen = screen;
    }

    public void openFile(File file) {
        this.file = file;
    }
}
