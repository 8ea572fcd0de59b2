package app.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.ui.SettingsHostBase;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;
import com.daltalin.core.AppContext;
import com.daltalin.core.ShellEnvironment;
import com.daltalin.terminal.TerminalWindow;
import com.daltalin.util.terminal.TerminalView;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A terminal opened from the main menu: its shell's output in the terminal view, the extra-keys bar, its actions. */
@RunWith(RobolectricTestRunner.class)
public class TerminalSessionTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private TerminalWindow window;

    /** Opens a terminal window over the app's shell environment, with the given shell and first input, and starts it. */
    private TerminalView start(String shell, String writeText) {
        AppContext session = activity.session;
        ShellEnvironment env = session.processRunner;
        window = new TerminalWindow(session, new TerminalConfig(env.home, Arrays.asList(shell), env.buildEnvironment(session), writeText));
        SettingsHostBase.openWindow(window);
        window.start();
        shadowOf(Looper.getMainLooper()).idle();
        return ((RunningState) window.state.getValue()).terminalView;
    }

    @After
    public void stopShell() {
        if (window != null) {
            window.stop();
        }
    }

    /** Waits until the terminal view shows text (the shell's output comes in from its reader thread). */
    private static String await(TerminalView view, String text) throws InterruptedException {
        AppLauncher.waitFor(() -> view.getText().toString().contains(text));
        return view.getText().toString();
    }

    @Test
    public void aTerminalFromTheMenuRunsTheShellInTheCurrentFolderUntilCancelledAndClosed() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "work");
        assertTrue(dir.mkdirs() && new File(dir, "one.txt").createNewFile());
        activity.session.prefs.edit().putString("com.daltalin.core.key.current_directory", dir.getPath()).commit();
        window = openFromMenu(activity);
        AppLauncher.waitFor(() -> window.state.getValue() instanceof RunningState);
        TerminalView view = ((RunningState) window.state.getValue()).terminalView;
        // The Tab key of the extra-keys bar reaches the shell between the two words; the shell environment's
        // variables are set.
        view.write("echo hi");
        click(activity, "TAB");
        view.write("there $APP_PACKAGE; ls\n");
        assertEquals("hi there com.daltalin.app\none.txt\n", await(view, "one.txt"));

        // The overflow menu: Cancel stops the shell, then Close closes the window.
        click(activity, "More options");
        click(activity, "Cancel");
        assertTrue(window.state.getValue() instanceof StoppedState);
        click(activity, "Close");
        assertFalse(activity.session.window.root.windows.contains(window));
        window = null;
    }

    /** Opens a terminal from the main menu (its New group's Terminal item): the window in front. */
    public static TerminalWindow openFromMenu(AppActivity activity) {
        click(activity, "Menu");
        click(activity, "New");
        click(activity, "Terminal");
        return (TerminalWindow) activity.session.window.top();
    }

    /** Clicks the first button whose label starts with label. */
    public static void click(AppActivity activity, String label) {
        button(activity.findViewById(android.R.id.content), label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void extraKeysSendTheirKeySequences() throws Exception {
        TerminalView view = start("cat", null);
        View root = activity.findViewById(android.R.id.content);
        for (String key : new String[]{"←", "END", "PGUP", "PGDN", "→", "↑", "↓", "TAB", "ESC", "HOME", "CTRL"}) {
            Button button = button(root, key);
            assertNotNull(key, button);
            button.performClick();
        }
        // CTRL makes the next typed letter its control character.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C));
        String sent = "\033[D\033[F\033[5~\033[6~\033[C\033[A\033[B\t\033\033[H\003";
        assertEquals(sent, await(view, "\003"));
    }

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
