/*
 * Drives the settings window through its own UI and checks what each row changes: the dark mode
 * picker, the light and dark theme pickers as the editor shows them, the compact bar and full
 * screen switches, exit confirmation on Back, and the Kotlin switches. Each test builds an
 * AppActivity, opens Menu and then Settings, and clicks views by the start of their text. Every
 * click idles the main looper so the screen recomposes before the next lookup. The results are
 * read from the session's shared preferences, the Activity window's flags and the view tree.
 */
package com.daltalin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.action.ThemeSpan2;
import app.text.EditableText2;
import app.ui.ThemeController;
import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;
import com.daltalin.editor.EditorWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import widget.EditorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The settings window opened from the main menu: its rows and what they change. */
@RunWith(RobolectricTestRunner.class)
public class SettingsWindowTest {
    @Test
    public void darkModePickerWritesTheChosenModeWhichTheRowAndPickerThenShow() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        click(activity, "Menu");
        click(activity, "Settings");
        String key = "com.daltalin.core.pref.dark_mode";
        // The stored values follow the picker's item order On, Off, Auto, so clicking item i
        // stores stored[i].
        String[] stored = {"on", "off", "auto"};
        for (int i = 0; i < stored.length; i++) {
            // The row shows the stored mode: auto at first, then the one chosen last.
            click(activity, "Dark mode: " + (i == 0 ? "auto" : stored[i - 1]));
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("[On, Off, Auto]", List.of(shadowOf(picker).getItems()).toString());
            // ... and the picker preselects it.
            assertEquals(i == 0 ? 2 : i - 1, picker.getListView().getCheckedItemPosition());
            shadowOf(picker).clickOnItem(i);
            // Idling runs the item click's work, which stores the mode and dismisses the picker,
            // before the checks below.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(stored[i], activity.session.prefs.getString(key, null));
            assertFalse(picker.isShowing());
        }
        // A stored value other than on and off preselects Auto.
        activity.session.prefs.edit().putString(key, "dark").apply();
        // The prefix matches the row whatever value it shows for the stored value dark.
        click(activity, "Dark mode: ");
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
    }

    @Test
    public void aPickedThemeReachesTheEditorOfItsMode() throws Exception {
        File file = File.createTempFile("themed", ".txt");
        AppActivity activity = AppLauncher.start(file.getPath());
        EditorWindow editor = (EditorWindow) activity.session.window.top();
        click(activity, "Menu");
        click(activity, "Settings");
        click(activity, "Light theme: default");
        // Clicking the row opens the light theme picker; Paper is picked from it, and Night from
        // the dark picker below.
        click(activity, "Paper");
        click(activity, "Dark theme: default");
        click(activity, "Night");
        assertEquals("paper", activity.session.prefs.getString("com.daltalin.ui.key.light_theme", null));
        // Once a theme is picked its picker closes, so Paper no longer shows on screen.
        assertFalse(AppLauncher.screen(activity).contains("Paper"));
        // The editor shows the light mode's theme, then with dark mode on the dark one.
        click(activity, file.getName());
        // Index 1 of ThemeController.LIGHT must hold the style the editor's text was given after
        // Paper was picked.
        assertSame(ThemeController.LIGHT.get(1).style, theme(editor));
        // Dark mode is switched on by writing the preference directly; going to Settings and back
        // shows the editor again with the dark list's entry.
        activity.session.prefs.edit().putString("com.daltalin.core.pref.dark_mode", "on").apply();
        click(activity, "Settings");
        click(activity, file.getName());
        assertSame(ThemeController.DARK.get(1).style, theme(editor));
    }

    @Test
    public void compactBarAndFullScreenChangeTheFrame() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        click(activity, "Menu");
        click(activity, "Settings");
        // The compact bar puts the window's title into its top bar; full screen sets the Activity window's flag.
        View title = find(activity, "Settings").get(1);
        // Before Compact bar is on, the title is not inside a horizontal LinearLayout.
        assertFalse(title.getParent() instanceof LinearLayout && ((LinearLayout) title.getParent()).getOrientation() == LinearLayout.HORIZONTAL);
        click(activity, "Compact bar");
        click(activity, "Full screen");
        title = find(activity, "Settings").get(1);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) title.getParent()).getOrientation());
        // FLAG_FULLSCREEN is a bit in the Activity window's layout flags, so it is masked out
        // rather than compared as a whole.
        assertTrue((activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        click(activity, "Full screen");
        assertEquals(0, activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void confirmBeforeExitingAsksOnBack() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        click(activity, "Menu");
        click(activity, "Settings");
        // This switch stays on in the shared preferences, so the second Activity built below asks
        // as well.
        click(activity, "Confirm before exiting");
        activity.onBackPressed();
        // The dialog is posted to the main looper, so it only shows after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(find(activity, "Close the app?").isEmpty());
        click(activity, "Cancel");
        assertTrue(find(activity, "Close the app?").isEmpty());
        assertFalse(activity.isFinishing());
        // A start with it on asks too; Exit closes the app.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> exit = find(activity, "Exit");
        // The last view showing Exit is taken, and enabled() must return a clickable view for it.
        AppLauncher.enabled(exit.get(exit.size() - 1)).performClick();
        assertTrue(activity.isFinishing());
        // Off, Back closes the app at once.
        activity.session.prefs.edit().putBoolean(WindowManager.KEY_CONFIRM_EXIT, false).apply();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // With the setting off, Back finishes the Activity without idling or a dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void kotlinSwitchesWriteTheKotlinPreferences() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        click(activity, "Menu");
        click(activity, "Settings");
        // The three switches after the Kotlin title: tabs, auto-delete indent, syntax highlighting.
        List<View> views = AppLauncher.views(activity.findViewById(android.R.id.content));
        // Only views after the Kotlin title are searched, and of those the first three
        // CompoundButtons are collected.
        int kotlin = views.indexOf(find(activity, "Kotlin").get(0));
        List<View> switches = new ArrayList<>();
        for (View view : views.subList(kotlin, views.size())) {
            if (view instanceof android.widget.CompoundButton && switches.size() < 3) {
                switches.add(view);
            }
        }
        for (View view : switches) {
            // One click flips each switch from its default, so tabs turns on and auto-delete
            // indent and highlighting turn off, as the asserts read with the opposite defaults.
            AppLauncher.enabled(view).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        String key = "com.daltalin.lang.kotlin.pref.";
        assertTrue(activity.session.prefs.getBoolean(key + "use_tabs_for_indenting", false));
        assertFalse(activity.session.prefs.getBoolean(key + "auto_delete_indent", true));
        assertFalse(activity.session.prefs.getBoolean(key + "syntax_highlighting", true));
    }

    private static Object theme(EditorWindow editor) {
        // The editor's selection value is cast to the EditorView it shows; the theme is read from
        // the first ThemeSpan2 that getFirstSpan returns for the text's length.
        EditableText2 text = ((EditorView) editor.selection.getValue()).getText();
        return ((ThemeSpan2) text.getFirstSpan(text.length(), ThemeSpan2.class)).theme;
    }

    /** The text views whose text starts with text, in screen order. */
    private static List<View> find(android.app.Activity activity, String text) {
        // Matching by prefix lets rows whose label ends in a value, such as "Dark mode: on", be
        // found by their fixed start.
        List<View> found = new ArrayList<>();
        for (View view : AppLauncher.views(activity.findViewById(android.R.id.content))) {
            if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
                found.add(view);
            }
        }
        return found;
    }

    /** Clicks the first view whose text starts with text, then lets the screen recompose. */
    private static void click(android.app.Activity activity, String text) {
        List<View> found = find(activity, text);
        // The searched text is the failure message when nothing on screen starts with it.
        assertFalse(text, found.isEmpty());
        AppLauncher.enabled(found.get(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
