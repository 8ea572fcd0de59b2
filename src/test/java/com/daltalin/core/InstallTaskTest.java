/*
 * Checks that installing the shell environment puts files, archive entries and post-install script
 * effects under a ShellEnvironment's folders, and that progress and failures reach the user. Some
 * tests go through the app's first terminal, fed by a fake add-on package whose native library
 * folder holds a zip with a proot and a post-install script. Others run an InstallTask directly on
 * a hand-built InstallPlan and check the files it leaves and the units it counts. The helpers
 * build those inputs in the cache folder, register the package with the package manager, and read
 * the progress bar off the screen.
 */
package com.daltalin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ProgressBar;

import app.terminal.ConfiguredState;
import app.terminal.RunningState;
import app.terminal.TerminalSessionTest;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;
import com.daltalin.terminal.TerminalWindow;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.InstallProgress;

@RunWith(RobolectricTestRunner.class)
public class InstallTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application context the app uses, so its root, bin and etc folders are the
     * ones the terminal's install writes to; JUnit makes a new test instance, and so a new env,
     * for each test.
     */
    private final ShellEnvironment env = new ShellEnvironment(context);

    /**
     * runBlocking runs the InstallTask as the coroutine body and holds the test thread until it
     * returns, so anything the task throws comes out of this call; assertThrows in the failure
     * tests depends on that.
     */
    private void install(InstallPlan plan, InstallProgress progress) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new InstallTask(true, plan, true, context, env, progress, null, null));
    }

    private File write(String name, String text) throws IOException {
        // Writes into the cache folder, replacing any earlier file of the same name, and encodes
        // the text as UTF-8.
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** A zip of the entries (name, text, name, text ...). */
    private File zip(String name, String... entries) throws IOException {
        File file = new File(context.getCacheDir(), name);
        // Needed because the name may hold a folder, as "lib/libpackage-demo.so" does in
        // addPackage.
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // The entries are read in pairs of name then text; an odd count makes entries[i + 1]
            // throw ArrayIndexOutOfBoundsException on the last name.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    /** Installs an add-on app, com.daltalin.packages.demo, whose native library folder holds a libpackage-* zip. */
    private void addPackage(String... entries) throws IOException {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.daltalin.packages.demo";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The zip lands at cache/lib/libpackage-demo.so, so its parent, cache/lib, becomes the
        // package's native library folder.
        info.applicationInfo.nativeLibraryDir = zip("lib/libpackage-demo.so", entries).getParent();
        // Registering through Robolectric's shadow makes the package visible to lookups through
        // the context's PackageManager.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The progress the screen shows (its progress bar), or -1. */
    private static int progress(View root) {
        // Returns the first ProgressBar in AppLauncher.views order; when no bar is on screen the
        // result is -1, which never equals 100, so waitFor keeps polling.
        for (View view : AppLauncher.views(root)) {
            if (view instanceof ProgressBar) {
                return ((ProgressBar) view).getProgress();
            }
        }
        return -1;
    }

    @Test
    public void theFirstTerminalInstallsTheEnvironmentOnceWithItsProgress() throws Exception {
        // The package's post-install script runs through its proot, which waits until the test lets it end.
        addPackage("bin/proot", "#!/bin/sh\nwhile [ ! -e \"$APP_ROOT/go\" ]; do sleep 0.05; done\n",
                "demo.alif.postinstall", "");
        // Each test registers its package before the Activity is built, because the terminal
        // opened below is what starts the install.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TerminalWindow window = TerminalSessionTest.openFromMenu(activity);
        View root = activity.findViewById(android.R.id.content);
        // While the proot script loops waiting for the go file, the install cannot finish, so the
        // install screen stays up showing its full bar and its text.
        AppLauncher.waitFor(() -> progress(root) == 100);
        assertEquals(100, progress(root));
        assertTrue(AppLauncher.screen(activity), AppLauncher.screen(activity).contains("Installing the shell environment"));
        // Creating go under env.root ends the script's loop; this only works if the script's
        // APP_ROOT points at env.root.
        assertTrue(new File(env.root, "go").createNewFile());
        AppLauncher.waitFor(() -> window.state.getValue() instanceof RunningState);
        assertTrue(window.state.getValue() instanceof RunningState);
        // The proot came from the package zip and ends up in env.bin with the executable bit set.
        assertTrue(new File(env.bin, "proot").canExecute());
        // The post-install script file is removed from the root once it has run.
        assertFalse(new File(env.root, "demo.alif.postinstall").exists());
        window.stop();

        // Installed once: the next terminal starts without installing again.
        assertTrue(new File(env.bin, "proot").delete());
        TerminalWindow next = TerminalSessionTest.openFromMenu(activity);
        AppLauncher.waitFor(() -> next.state.getValue() instanceof RunningState);
        next.stop();
        assertFalse(new File(env.bin, "proot").exists());
    }

    @Test
    public void aPostInstallScriptWithLongOutputStillEnds() throws Exception {
        // The script writes 100000 bytes, more than a pipe buffer usually holds, so the install
        // has to keep reading the output or the process would block and never end.
        addPackage("bin/proot", "#!/bin/sh\nhead -c 100000 /dev/zero\n", "demo.alif.postinstall", "");
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TerminalWindow window = TerminalSessionTest.openFromMenu(activity);
        AppLauncher.waitFor(() -> window.state.getValue() instanceof RunningState);
        assertTrue(window.state.getValue() instanceof RunningState);
        window.stop();
    }

    @Test
    public void aFailedInstallShowsItsErrorInsteadOfTheShell() throws Exception {
        // The script prints broken and exits with 3; the screen must show that code and that
        // output, and the window stays configured rather than running.
        addPackage("bin/proot", "#!/bin/sh\necho broken\nexit 3\n", "demo.alif.postinstall", "");
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TerminalWindow window = TerminalSessionTest.openFromMenu(activity);
        AppLauncher.waitFor(() -> AppLauncher.screen(activity).contains("exit code"));
        assertTrue(AppLauncher.screen(activity), AppLauncher.screen(activity).contains("failed with exit code 3 : broken"));
        assertTrue(window.state.getValue() instanceof ConfiguredState);
    }

    @Test
    public void installsFilesArchiveAndScriptWithProgress() throws Exception {
        // write() never sets the executable bit on the source, so the bin/tool check below shows
        // the copy step sets it.
        File source = write("tool", "#!/bin/sh\necho tool\n");
        // The script marks its run by creating done under APP_ROOT, which is checked against
        // env.root at the end.
        File script = write("post.sh", "#!/bin/sh\ntouch \"$APP_ROOT/done\"\n");
        // Set because the script is run as a program and not handed to a shell.
        assertTrue(script.setExecutable(true));
        // Two archive entries are listed while the FileArchive expects 3, so the progress count
        // shows how a shortfall is padded.
        InstallPlan plan = new InstallPlan(
                Arrays.asList(new SymlinkFile(source, new File(env.root, "link")),
                        new CopyFile(source, new File(env.bin, "tool")),
                        new TextFile(write("profile", "export A=1\n"), new File(env.etc, "profile"))),
                Collections.singletonList(new FileArchive(zip("data.zip", "lib/libx.so", "x", "share/readme", "r"), 3)),
                Collections.singletonList(new PostInstallScript(script, "post")));
        InstallProgress progress = new InstallProgress();

        install(plan, progress);

        assertTrue(new File(env.bin, "tool").canExecute());
        assertEquals("export A=1\n", new String(Files.readAllBytes(new File(env.etc, "profile").toPath()), StandardCharsets.UTF_8));
        // Archive entry paths resolve against env.root, and lib/libx.so comes out executable.
        assertTrue(new File(env.root, "lib/libx.so").canExecute());
        assertTrue(new File(env.root, "share/readme").isFile());
        assertTrue(new File(env.root, "done").exists());
        // 3 files, 2 entries padded to the 3 expected, 1 script.
        assertEquals(plan.totalUnits(), progress.done.get());
        assertEquals(7L, progress.done.get());
    }

    @Test
    public void refusesArchiveEntryOutsideTheRoot() throws Exception {
        // The entry ../escape resolves to the root's parent folder.
        InstallPlan plan = new InstallPlan(Collections.emptyList(),
                Collections.singletonList(new FileArchive(zip("evil.zip", "../escape", "e"), 1)), Collections.emptyList());
        assertThrows(IOException.class, () -> install(plan, new InstallProgress()));
        // Nothing may be written outside the root before the IOException is thrown.
        assertFalse(new File(env.root.getParentFile(), "escape").exists());
    }

    @Test
    public void failingScriptStopsTheInstall() throws Exception {
        // The script prints broken and exits with 3; the install must stop with an
        // IllegalStateException whose message holds the code.
        File script = write("fail.sh", "#!/bin/sh\necho broken\nexit 3\n");
        assertTrue(script.setExecutable(true));
        InstallPlan plan = new InstallPlan(Collections.emptyList(), Collections.emptyList(),
                Collections.singletonList(new PostInstallScript(script, "fail")));
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> install(plan, new InstallProgress()));
        assertTrue(error.getMessage(), error.getMessage().contains("exit code 3"));
    }
}
