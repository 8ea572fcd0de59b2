/*
 * Checks that building a ShellEnvironment creates an alif folder under the app's files folder,
 * with home, bin, lib, etc and tmp and an etc/environment file. It also checks that
 * buildEnvironment exports these paths with bin first on PATH, and that exec runs a command found
 * in bin with that environment.
 */
package com.daltalin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellEnvironmentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createsItsDirectoriesAndExportsThem() throws Exception {
        ShellEnvironment env = new ShellEnvironment(context);
        // The expected paths are built from the canonical files folder, so the env's paths must be
        // canonical for the equals checks to hold.
        File root = new File(context.getFilesDir().getCanonicalFile(), "alif");
        for (String name : new String[]{"home", "bin", "lib", "etc", "tmp"}) {
            assertTrue(name, new File(root, name).isDirectory());
        }
        assertTrue(new File(root, "etc/environment").isFile());

        Map<String, String> vars = env.buildEnvironment(null);
        assertEquals(new File(root, "home").getPath(), vars.get("APP_HOME"));
        assertEquals(root.getPath(), vars.get("PREFIX"));
        // bin comes first on PATH, so commands placed there shadow system ones of the same name.
        assertTrue(vars.get("PATH").startsWith(env.bin + ":"));
        assertTrue(vars.get("LD_LIBRARY_PATH").contains(env.lib.getPath()));
        assertEquals(context.getPackageName(), vars.get("APP_PACKAGE"));
    }

    @Test
    public void runsACommandFromBinFirst() throws Exception {
        ShellEnvironment env = new ShellEnvironment(context);
        File tool = new File(env.bin, "greet");
        Files.write(tool.toPath(), "#!/bin/sh\necho \"hello from $APP_PACKAGE\"\n".getBytes(StandardCharsets.UTF_8));
        assertTrue(tool.setExecutable(true));

        // The bare name greet is found through PATH, and the script prints APP_PACKAGE from the
        // exported environment.
        Process process = env.exec(null, "greet");
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        // All output is read before waiting, so the process is never left blocked on a full pipe.
        assertEquals(0, process.waitFor());
        assertEquals("hello from " + context.getPackageName(), out);
    }
}
