package com.daltalin.core;

import java.io.File;

/** A file of an install plan: a symlink, a copy or a text file, each from a source to a target. */
public abstract class InstallFile {
    public final File source;
    public final File target;

    protected InstallFile(File source, File target) {
        this.source = source;
        this.target = target;
    }

    public File getTarget() {
        return target;
    }
}
