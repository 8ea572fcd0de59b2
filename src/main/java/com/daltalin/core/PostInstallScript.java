package com.daltalin.core;

import java.io.File;

/** A script run after the files and archives are in place; it must exit with 0. */
public final class PostInstallScript {
    public final File file;
    public final String name;

    public PostInstallScript(File file, String name) {
        this.file = file;
        this.name = name;
    }
}
