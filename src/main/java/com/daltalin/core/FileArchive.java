package com.daltalin.core;

import java.io.File;

/** A data archive read from a file. */
public final class FileArchive extends DataArchive {
    public final File file;

    public FileArchive(File file, long entryCount) {
        super(entryCount);
        this.file = file;
    }
}
