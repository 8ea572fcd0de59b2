package com.daltalin.core;

import java.io.File;

/** A text file at target with the text of source. */
public final class TextFile extends InstallFile {
    public TextFile(File source, File target) {
        super(source, target);
    }
}
