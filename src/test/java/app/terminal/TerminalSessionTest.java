/*
 * Robolectric tests that drive a terminal window through the real activity. They open it from the
 * main menu or directly from a TerminalConfig, write to its TerminalView or click buttons found by
 * label prefix, and then wait for the shell's output or process state by idling the main looper.
 * Each test keeps the window under test in the window field so that stopShell can stop it
 * afterwards. Process checks read the shell's pid from its own output and follow it through
 * ProcessHandle. Two tests add a package whose post-install script blocks until the test creates a
 * go file, so a terminal can be observed during the install.
 */
package app.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import app.filebrowser.data.FileNodeFactory;
import app.ui.SettingsHostBase;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;
import com.daltalin.core.AppContext;
import com.daltalin.core.ShellEnvironment;
import com.daltalin.filemanager.FileWindow;
import com.daltalin.terminal.TerminalWindow;
import com.daltalin.util.terminal.TerminalView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A terminal opened from the main menu: its shell in the file window's folder, typing into it, the extra-keys bar, its
 * actions, its shell ending with the Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalSessionTest {
    /**
     * Set up per test instance, so each test gets its own activity; recreate and destroy in the
     * tests go through this controller.
     */
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    private final AppActivity activity = controller.get();
    /**
     * The window stopShell stops after each test; a test that closes its window itself sets this
     * to null, and one that keeps a different window open points it there.
     */
    private TerminalWindow window;

    /** Opens a terminal window over the app's shell environment, with the given shell and first input, and starts it. */
    private TerminalView start(String shell, String writeText) {
        AppContext session = activity.session;
        ShellEnvironment env = session.processRunner;
        // The command list holds just shell, run from the environment's home with the variables it
        // builds; writeText goes in as first input and may be null.
        window = new TerminalWindow(session, new TerminalConfig(env.home, Arrays.asList(shell), env.buildEnvironment(session), writeText));
        SettingsHostBase.openWindow(window);
        window.start();
        // Idling lets the window reach RunningState; if it is still in another state, the cast
        // below throws ClassCastException.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RunningState) window.state.getValue()).terminalView;
    }

    @After
    public void stopShell() {
        // Null when no window was opened or the test already closed it.
        if (window != null) {
            window.stop();
        }
    }

    /** Waits until the terminal view shows text (the shell's output comes in from its reader thread). */
    private static String await(TerminalView view, String text) throws InterruptedException {
        // waitFor gives up silently after about 5 s, so the returned text may lack text; callers
        // assert on it.
        AppLauncher.waitFor(() -> view.getText().toString().contains(text));
        return view.getText().toString();
    }

    @Test
    public void aTerminalFromTheMenuRunsTheShellInTheFileWindowsFolderUntilCancelledAndClosed() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "work");
        // && short-circuits, so a failed mkdirs skips creating the file and fails the assertion.
        assertTrue(dir.mkdirs() && new File(dir, "one.txt").createNewFile());
        ((FileWindow) activity.session.window.top()).navigator.openNode(FileNodeFactory.toNode(dir));
        // Lets the navigation's posted work finish, so the terminal opened next starts in the work
        // folder, which ls below proves by listing one.txt.
        AppLauncher.settle(activity);
        window = openFromMenu(activity);
        AppLauncher.waitFor(() -> window.state.getValue() instanceof RunningState);
        TerminalView view = ((RunningState) window.state.getValue()).terminalView;
        // The Tab key of the extra-keys bar reaches the shell between the two words; the shell environment's
        // variables are set.
        view.write("echo hi");
        click(activity, "TAB");
        view.write("there $APP_PACKAGE; ls\n");
        // The screen shows the echoed input with its Tab, then echo's output (its arguments joined
        // by spaces, APP_PACKAGE expanded), then ls's one line.
        assertEquals("echo hi\tthere $APP_PACKAGE; ls\nhi there com.daltalin.app\none.txt\n", await(view, "one.txt"));

        // The overflow menu: Cancel stops the shell and closes the menu, then Close (the menu opened again) closes the
        // window.
        click(activity, "More options");
        click(activity, "Cancel");
        assertTrue(window.state.getValue() instanceof StoppedState);
        // The menu closed after Cancel, so its Close button is no longer in the view tree.
        assertEquals(null, button(activity.findViewById(android.R.id.content), "Close"));
        click(activity, "More options");
        click(activity, "Close");
        assertFalse(activity.session.window.root.windows.contains(window));
        // The window is closed already; null keeps stopShell from stopping it again.
        window = null;
    }

    @Test
    public void aTappedTerminalTakesKeysAndInputMethodTextShowsTheLineUntilEnterAndCtrlCEndsTheCommand() throws Exception {
        window = openFromMenu(activity);
        AppLauncher.waitFor(() -> window.state.getValue() instanceof RunningState);
        TerminalView view = ((RunningState) window.state.getValue()).terminalView;
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 5 px inside the view's top-left corner, make a tap
        // that focuses the view.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, xy[0] + 5, xy[1] + 5, 0));
        }
        assertTrue(view.isFocused());
        view.onCreateInputConnection(new EditorInfo()).commitText("(echo typoX", 1);
        // Deletes the X before the line is sent, so the shown line ends in "typo".
        key(KeyEvent.KEYCODE_DEL, 0);
        assertEquals("(echo typo", view.getText().toString());
        // exec makes the subshell become sleep 30, so Ctrl-C ends it and the outer shell still
        // runs echo after.
        view.onCreateInputConnection(new EditorInfo()).commitText("; exec sleep 30); echo after\n", 1);
        await(view, "typo\n");
        key(KeyEvent.KEYCODE_C, KeyEvent.META_CTRL_ON);
        String shown = await(view, "\nafter\n"); // within 5 s: the sleep ended
        // Passing shown as the message prints the whole screen when the prefix differs.
        assertTrue(shown, shown.startsWith("(echo typo; exec sleep 30); echo after\ntypo\n^C\n"));
    }

    /** A key pressed and released through the Activity, as a keyboard sends it. */
    private void key(int code, int meta) {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            activity.dispatchKeyEvent(new KeyEvent(0, 0, action, code, 0, meta));
        }
        // Runs whatever the key events posted before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRecreatedActivityEndsTheShellsOfItsTerminals() throws Exception {
        ProcessHandle shell = shellAfter("echo pid=$$\n");
        // Recreating destroys the old activity, which must end the shell started under it.
        controller.recreate();
        AppLauncher.waitFor(() -> !shell.isAlive());
        assertFalse(shell.isAlive());
    }

    @Test
    public void cancelEndsTheCommandsTheShellStarted() throws Exception {
        ProcessHandle shell = shellAfter("sleep 31 & (sleep 32; :) & echo pid=$$; sleep 33\n");
        AppLauncher.waitFor(() -> shell.descendants().count() == 4); // sleep 31, the subshell, its sleep 32, sleep 33
        // Taken before Cancel, so the check below looks at these same four processes.
        List<ProcessHandle> started = shell.descendants().toList();
        click(activity, "More options");
        click(activity, "Cancel");
        AppLauncher.waitFor(() -> started.stream().noneMatch(ProcessHandle::isAlive));
        assertEquals(4, started.size());
        assertTrue(started.stream().noneMatch(ProcessHandle::isAlive));
    }

    /**
     * Adds an add-on package whose post-install script runs through its proot, which notes each run in the root's
     * runs file and waits until the test makes the root's go file; returns the root.
     */
    private File addWaitingPackage() throws Exception {
        // Placed in a lib folder that becomes the fake package's nativeLibraryDir.
        File archive = new File(activity.getCacheDir(), "lib/libpackage-demo.so");
        assertTrue(archive.getParentFile().mkdirs());
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            out.putNextEntry(new ZipEntry("bin/proot"));
            // Appends one "run" line per run, then polls every 50 ms until the go file exists.
            out.write("#!/bin/sh\necho run >> \"$APP_ROOT/runs\"\nwhile [ ! -e \"$APP_ROOT/go\" ]; do sleep 0.05; done\n".getBytes());
            // An empty entry; the test later treats this file's disappearance from the root as the
            // install's end.
            out.putNextEntry(new ZipEntry("demo.alif.postinstall"));
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.daltalin.packages.demo";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.nativeLibraryDir = archive.getParent();
        // Registering the package with the shadow package manager makes the add-on visible to the
        // app.
        shadowOf(activity.getPackageManager()).installPackage(info);
        return activity.session.processRunner.root;
    }

    @Test
    public void aTerminalStillInstallingWhenTheActivityIsDestroyedStartsNoShell() throws Exception {
        File root = addWaitingPackage();
        window = openFromMenu(activity);
        // The script is still waiting for go, so the window shows the install's progress.
        assertTrue(AppLauncher.screen(activity).contains("Installing the shell environment"));
        controller.pause().stop().destroy();
        // Releases the blocked script only after the activity is gone.
        assertTrue(new File(root, "go").createNewFile());
        AppLauncher.waitFor(() -> !new File(root, "demo.alif.postinstall").exists()); // the install has ended
        // Gives a start posted at the install's end time to reach the main looper, so the check
        // below is not passing just because nothing has run yet.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(window.state.getValue() instanceof ConfiguredState);
    }

    @Test
    public void aTerminalOpenedDuringTheInstallWaitsForItAndBothStartTheirShells() throws Exception {
        File root = addWaitingPackage();
        // Both terminals are opened while the script waits; the second one is on top.
        TerminalWindow first = openFromMenu(activity);
        window = openFromMenu(activity);
        assertTrue(new File(root, "go").createNewFile());
        AppLauncher.waitFor(() -> window.state.getValue() instanceof RunningState);
        // The second terminal is stopped, and window then names first so that stopShell stops the
        // one still running.
        window.stop();
        window = first;
        SettingsHostBase.openWindow(first);
        AppLauncher.waitFor(() -> first.state.getValue() instanceof RunningState);
        assertTrue(first.state.getValue() instanceof RunningState);
        // A single line: the script ran once, shared by both terminals.
        assertEquals(List.of("run"), Files.readAllLines(new File(root, "runs").toPath())); // one install
    }

    @Test
    public void ctrlCEndsTheForegroundCommandAndLeavesBackgroundJobsRunning() throws Exception {
        ProcessHandle shell = shellAfter("sleep 34 & echo pid=$$\n");
        TerminalView view = ((RunningState) window.state.getValue()).terminalView;
        view.write("sleep 35; echo after\n");
        // Two descendants: the background sleep 34 and the foreground sleep 35.
        AppLauncher.waitFor(() -> shell.descendants().count() == 2);
        List<ProcessHandle> started = shell.descendants().toList();
        // Byte 3 is the Ctrl-C character; it ends sleep 35, so "after" is printed.
        view.write("\003");
        await(view, "\nafter\n");
        // Of the two sleeps only the background one survives.
        assertEquals(1, started.stream().filter(ProcessHandle::isAlive).count()); // sleep 34
    }

    @Test
    public void ctrlDOnAnEmptyLineEndsTheShell() throws Exception {
        // Byte 4 written next on the empty line is Ctrl-D, which ends the shell as end of input.
        ProcessHandle shell = shellAfter("echo pid=$$\n");
        ((RunningState) window.state.getValue()).terminalView.write("\004");
        AppLauncher.waitFor(() -> !shell.isAlive());
        assertFalse(shell.isAlive());
    }

    /** The shell of a terminal opened from the menu, once it has run command, which prints its pid ("pid=$$"). */
    private ProcessHandle shellAfter(String command) throws Exception {
        window = openFromMenu(activity);
        AppLauncher.waitFor(() -> window.state.getValue() instanceof RunningState);
        TerminalView view = ((RunningState) window.state.getValue()).terminalView;
        view.write(command);
        // (?s) lets .* cross lines; the match needs the text to end with the pid line, so it waits
        // for the command's output.
        AppLauncher.waitFor(() -> view.getText().toString().matches("(?s).*pid=\\d+\n"));
        // replaceAll keeps only the digits; get throws NoSuchElementException if no process has
        // that pid.
        return ProcessHandle.of(Long.parseLong(view.getText().toString().replaceAll("(?s).*pid=(\\d+)\n", "$1"))).get();
    }

    /** Opens a terminal from the main menu (its New group's Terminal item): the window in front. */
    public static TerminalWindow openFromMenu(AppActivity activity) {
        // Each click idles the looper, so each item shows before the next one is clicked.
        click(activity, "Menu");
        click(activity, "New");
        click(activity, "Terminal");
        return (TerminalWindow) activity.session.window.top();
    }

    /** Clicks the first button whose label starts with label. */
    public static void click(AppActivity activity, String label) {
        AppLauncher.enabled(button(activity.findViewById(android.R.id.content), label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void extraKeysSendTheirKeySequences() throws Exception {
        // cat writes each line back, so after Enter the key sequences show twice: once as typed
        // and once from cat.
        TerminalView view = start("cat", null);
        View root = activity.findViewById(android.R.id.content);
        // Clicked in the order of the sent string: ← ESC[D, END ESC[F, PGUP ESC[5~, PGDN ESC[6~, →
        // ESC[C, ↑ ESC[A, ↓ ESC[B, TAB, ESC, HOME ESC[H.
        for (String key : new String[]{"←", "END", "PGUP", "PGDN", "→", "↑", "↓", "TAB", "ESC", "HOME"}) {
            Button button = button(root, key);
            assertNotNull(key, button);
            AppLauncher.enabled(button).performClick();
        }
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        String sent = "\033[D\033[F\033[5~\033[6~\033[C\033[A\033[B\t\033\033[H\n";
        await(view, sent + sent);
        // CTRL makes the next typed letter its control character.
        AppLauncher.enabled(button(root, "CTRL")).performClick();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C));
        assertEquals(sent + sent + "^C\n", await(view, "^C"));
    }

    /**
     * A depth-first search in child order: it returns the first Button whose label starts with
     * label, or null when none matches.
     */
    private static Button button(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().startsWith(label)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
