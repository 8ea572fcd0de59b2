package com.daltalin.core;

import java.io.File;

/** A symbolic link at target pointing to source. */
public final class SymlinkFile extends InstallFile {
    public SymlinkFile(File source, File target) {
        super(source, target);
    }
}
