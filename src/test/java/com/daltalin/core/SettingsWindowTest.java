package com.daltalin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltalin.app.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The settings window opened from the main menu: its dark-mode row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsWindowTest {
    @Test
    public void darkModePickerWritesTheChosenModeWhichTheRowAndPickerThenShow() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        click(activity, "Menu");
        click(activity, "Settings");
        String key = "com.daltalin.core.pref.dark_mode";
        String[] stored = {"on", "off", "auto"};
        for (int i = 0; i < stored.length; i++) {
            // The row shows the stored mode: auto at first, then the one chosen last.
            click(activity, "Dark mode: " + (i == 0 ? "auto" : stored[i - 1]));
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("[On, Off, Auto]", List.of(shadowOf(picker).getItems()).toString());
            // ... and the picker preselects it.
            assertEquals(i == 0 ? 2 : i - 1, picker.getListView().getCheckedItemPosition());
            shadowOf(picker).clickOnItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(stored[i], activity.session.prefs.getString(key, null));
            assertFalse(picker.isShowing());
        }
        // A stored value other than on and off preselects Auto.
        activity.session.prefs.edit().putString(key, "dark").apply();
        click(activity, "Dark mode: ");
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
    }

    /** Clicks the first view whose text starts with text, then lets the screen recompose. */
    private static void click(android.app.Activity activity, String text) {
        List<View> found = new ArrayList<>();
        find(activity.findViewById(android.R.id.content), text, found);
        assertFalse(text, found.isEmpty());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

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
