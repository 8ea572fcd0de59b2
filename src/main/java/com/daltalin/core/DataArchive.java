package com.daltalin.core;

/** A zip of data extracted under the alif root; entryCount is the number of entries it is expected to hold. */
public abstract class DataArchive {
    public final long entryCount;

    protected DataArchive(long entryCount) {
        this.entryCount = entryCount;
    }
}
