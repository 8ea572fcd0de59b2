package com.daltalin.core;

import java.util.List;

/**
 * What one install run puts under files/alif: files to link, copy or write, data archives to extract and
 * post-install scripts to run.
 */
public final class InstallPlan {
    public final List<InstallFile> files;
    public final List<DataArchive> archives;
    public final List<PostInstallScript> scripts;

    public InstallPlan(List<InstallFile> files, List<DataArchive> archives, List<PostInstallScript> scripts) {
        this.files = files;
        this.archives = archives;
        this.scripts = scripts;
    }

    /** Progress units of a full run: one per file, per expected archive entry and per script. */
    public long totalUnits() {
        long total = files.size() + scripts.size();
        for (DataArchive archive : archives) {
            total += archive.entryCount;
        }
        return total;
    }
}
