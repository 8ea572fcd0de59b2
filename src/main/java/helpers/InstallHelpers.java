package helpers;

import com.daltalin.core.InstallPlan;

import internal.Reporter;
import ui.InstallProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Helpers of the install task. */
public final class InstallHelpers {
    /** Adds units to the progress and tells the reporter. */
    public static void reportProgress(Reporter reporter, InstallProgress progress, InstallPlan plan, long units) {
        long done = progress.done.addAndGet(units);
        if (reporter != null) {
            reporter.onProgress(done, plan.totalUnits());
        }
    }

    /** Writes the text as UTF-8, replacing the file. */
    public static void writeText(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
