package com.daltalin.core;

/** A data archive read from the app's assets. */
public final class AssetArchive extends DataArchive {
    public final String assetPath;

    public AssetArchive(String assetPath, long entryCount) {
        super(entryCount);
        this.assetPath = assetPath;
    }
}
