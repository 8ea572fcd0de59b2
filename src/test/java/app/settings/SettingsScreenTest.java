/*
 * Drives the editor service's settings rows in a freshly set up activity through its rendered
 * views and checks the shared preferences they write. The click helper searches the view tree
 * under the content view for the first TextView whose text starts with a label, clicks it through
 * AppLauncher.enabled, and idles the main looper so the screen recomposes before the next lookup.
 * openSettings must run first in each test, opening the menu and then its Settings entry.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltalin.app.AppActivity;
import com.daltalin.app.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The editor service's rows in the settings window (opened from the main menu) and the preferences they write. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private final SharedPreferences prefs = activity.session.prefs;

    @Test
    public void checkBoxRowsWriteTheirPreferences() {
        // Each default passed to the getters below is the opposite of the expected value, so a
        // click that writes nothing fails its assertion.
        openSettings();
        click("Auto-save");
        click("Word wrap");
        click("Line numbers");
        click("Keys bar");
        assertFalse(prefs.getBoolean("com.daltalin.editor.pref.auto_save", true));
        assertTrue(prefs.getBoolean("com.daltalin.editor.pref.word_wrap", false));
        assertFalse(prefs.getBoolean("com.daltalin.editor.pref.show_line_numbers", true));
        assertFalse(prefs.getBoolean("com.daltalin.editor.pref.show_keys_bar", true));
    }

    @Test
    public void fontAndFontSizePickersWriteTheChosenItemWhichTheRowsThenShow() {
        openSettings();
        String font = "com.daltalin.editor.pref.font";
        String[] stored = {"jetbrains-mono", "monospace", "sans-serif", "serif", "default"};
        // Each round finds the row showing stored[i - 1] and picks the next item, wrapping with i
        // % 5: round 1 picks item 1 and round 5 picks item 0, so the last round stores the first
        // value again.
        for (int i = 1; i <= stored.length; i++) {
            // The row shows the stored font and the picker preselects it.
            click("Font: " + stored[i - 1]);
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("[JetBrains Mono, Monospace, Sans serif, Serif, Default]", List.of(shadowOf(picker).getItems()).toString());
            assertEquals(i - 1, picker.getListView().getCheckedItemPosition());
            shadowOf(picker).clickOnItem(i % stored.length);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(stored[i % stored.length], prefs.getString(font, null));
        }
        // The list without JetBrains Mono (before API 26) maps its positions one further on.
        PreferenceChangeListener oldList = new PreferenceChangeListener((SettingsScreen) activity.session.services()
                .getService(SettingsScreen.class), 1);
        String[] oldStored = {"monospace", "sans-serif", "serif", "default"};
        for (int i = 0; i < oldStored.length; i++) {
            oldList.n(i);
            assertEquals(oldStored[i], prefs.getString(font, null));
        }

        // The size row shows 22 and the picker preselects position 12, and picking position 2
        // stores 12, so position p stands for size p + 10 and the 51 items run from 10 to 60.
        click("Font size: 22");
        AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(51, shadowOf(sizes).getItems().length);
        assertEquals(12, sizes.getListView().getCheckedItemPosition());
        shadowOf(sizes).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, prefs.getInt("com.daltalin.editor.pref.font_size", 0));
        // This click only passes if a row labelled with the newly stored size is found.
        click("Font size: 12");
    }

    private void openSettings() {
        click("Menu");
        click("Settings");
    }

    /** Clicks the first view whose text starts with text, then lets the screen recompose. */
    private void click(String text) {
        List<View> found = new ArrayList<>();
        find(activity.findViewById(android.R.id.content), text, found);
        // The label is the failure message, naming the row that was not on screen.
        assertFalse(text, found.isEmpty());
        AppLauncher.enabled(found.get(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the tree depth first, checking each view before its children, so found.get(0) is the
     * first match in that order.
     */
    private static void find(View view, String text, List<View> found) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
