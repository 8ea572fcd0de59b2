package com.daltalin.core;

import java.io.File;

/** A copy of source at target (made executable under bin/). */
public final class CopyFile extends InstallFile {
    public CopyFile(File source, File target) {
        super(source, target);
    }
}
