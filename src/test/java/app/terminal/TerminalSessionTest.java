package app.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.ui.SettingsHostBase;
import com.daltalin.app.AppActivity;
import com.daltalin.core.AppContext;
import com.daltalin.core.ShellEnvironment;
import com.daltalin.terminal.TerminalWindow;
import com.daltalin.util.terminal.TerminalView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shell session as the terminal window starts it: its output in the terminal view, and the extra-keys bar. */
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
        for (int i = 0; i < 100 && !view.getText().toString().contains(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getText().toString();
    }

    @Test
    public void runsACommandInTheShellDirectoryAndShowsItsOutputUntilStopped() throws Exception {
        TerminalView view = start("sh", "echo hi $APP_PACKAGE; pwd\n");
        assertTrue((Boolean) window.actionVisible.getValue());
        String home = activity.session.processRunner.home.getPath();
        String shown = await(view, home);
        assertEquals("hi " + activity.getPackageName() + "\n" + home + "\n", shown);

        window.stop();
        assertTrue(window.state.getValue() instanceof StoppedState);
        assertFalse((Boolean) window.actionVisible.getValue());
        assertEquals(shown, view.getText().toString());
        window = null;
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
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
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
