package com.daltalin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.InstallProgress;

@RunWith(RobolectricTestRunner.class)
public class InstallTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShellEnvironment env = new ShellEnvironment(context);

    private void install(InstallPlan plan, InstallProgress progress) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new InstallTask(true, plan, true, context, env, progress, null, null));
    }

    private File write(String name, String text) throws IOException {
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private File zip(String name, String... entries) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void installsFilesArchiveAndScriptWithProgress() throws Exception {
        File source = write("tool", "#!/bin/sh\necho tool\n");
        File script = write("post.sh", "#!/bin/sh\ntouch \"$APP_ROOT/done\"\n");
        assertTrue(script.setExecutable(true));
        InstallPlan plan = new InstallPlan(
                Arrays.asList(new SymlinkFile(source, new File(env.root, "link")),
                        new CopyFile(source, new File(env.bin, "tool")),
                        new TextFile(write("profile", "export A=1\n"), new File(env.etc, "profile"))),
                Collections.singletonList(new FileArchive(zip("data.zip", "lib/libx.so", "share/readme"), 3)),
                Collections.singletonList(new PostInstallScript(script, "post")));
        InstallProgress progress = new InstallProgress();

        install(plan, progress);

        assertTrue(new File(env.bin, "tool").canExecute());
        assertEquals("export A=1\n", new String(Files.readAllBytes(new File(env.etc, "profile").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(env.root, "lib/libx.so").canExecute());
        assertTrue(new File(env.root, "share/readme").isFile());
        assertTrue(new File(env.root, "done").exists());
        // 3 files, 2 entries padded to the 3 expected, 1 script.
        assertEquals(plan.totalUnits(), progress.done.get());
        assertEquals(7L, progress.done.get());
    }

    @Test
    public void refusesArchiveEntryOutsideTheRoot() throws Exception {
        InstallPlan plan = new InstallPlan(Collections.emptyList(),
                Collections.singletonList(new FileArchive(zip("evil.zip", "../escape"), 1)), Collections.emptyList());
        assertThrows(IOException.class, () -> install(plan, new InstallProgress()));
        assertFalse(new File(env.root.getParentFile(), "escape").exists());
    }

    @Test
    public void failingScriptStopsTheInstall() throws Exception {
        File script = write("fail.sh", "#!/bin/sh\necho broken\nexit 3\n");
        assertTrue(script.setExecutable(true));
        InstallPlan plan = new InstallPlan(Collections.emptyList(), Collections.emptyList(),
                Collections.singletonList(new PostInstallScript(script, "fail")));
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> install(plan, new InstallProgress()));
        assertTrue(error.getMessage(), error.getMessage().contains("exit code 3"));
    }
}
