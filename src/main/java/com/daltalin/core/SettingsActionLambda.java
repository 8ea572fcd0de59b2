/*
 * Callback whose caseIndex picks one of four actions for a SettingsWindow. They open the about
 * window, show the dark-mode picker, release the context, or call remove on the window's items.
 * Each call to d runs only the chosen branch and returns S6.j_2.a.
 */
package com.daltalin.core;

import app.ui.SettingsHostBase;
import app.operations.BookmarkStore;
import prefs.AppPreferences;

import android.content.Context;

import java.util.List;
import java.util.ListIterator;

public final class SettingsActionLambda implements g7.a_2 {
    /**
     * Fixed at construction: 0, 1 and 2 pick their branches, and every other value, negative ones
     * included, goes to the default.
     */
    public final int caseIndex;
    public final SettingsWindow window;

    public SettingsActionLambda(SettingsWindow settingsWindow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.window = settingsWindow;
    }

    @Override
    public final Object d() {
        switch (this.caseIndex) {
            case 0: {
                SettingsHostBase settingsWindow = this.window;
                h7.j_2.f("this$0", settingsWindow);
                AppContext appContext = settingsWindow.context;
                ListIterator itListIterator = ((c0.q_2) appContext.window.root.windows).listIterator();
                Class<AboutWindow> aboutClass;
                Object next;
                // Looks for an already open about window
                do {
                    U6.a_2 iterator = (U6.a_2) itListIterator;
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    aboutClass = AboutWindow.class;
                    next = iterator.next();
                } while (!aboutClass.isInstance((SettingsHostBase) next));
                AboutWindow aboutWindow = (AboutWindow) (SettingsHostBase) next;
                // An AboutWindow already in the root's window list is passed to openWindow. A new
                // one is built only when the scan finds none.
                SettingsHostBase.openWindow(aboutWindow == null ? new AboutWindow(appContext) : aboutWindow);
                return S6.j_2.a;
            }
            case 1: {
                String[] labels = new String[3];
                SettingsWindow settingsWindow2 = this.window;
                h7.j_2.f("this$0", settingsWindow2);
                Context context = settingsWindow2.context;
                labels[0] = context.getString(2131886609);
                labels[1] = context.getString(2131886658);
                labels[2] = context.getString(2131886657);
                List listAsList = T6.q_2.m0(labels);
                // The stored value maps to ON for "on" and OFF for "off". AUTO covers everything
                // else, including the default "auto" and unknown strings; for example "dark" gives
                // AUTO.
                String string6 = AppPreferences.sharedPreferences(context).getString("com.daltalin.core.pref.dark_mode", "auto");
                ThemeMode.Companion.getClass();
                ThemeMode themeMode = ThemeMode.ON;
                if (!h7.j_2.a(string6, "on")) {
                    themeMode = ThemeMode.OFF;
                    if (!h7.j_2.a(string6, "off")) {
                        themeMode = ThemeMode.AUTO;
                    }
                }
                // Index of the option to preselect
                int ordinal = themeMode.ordinal();
                int selected;
                // These branches leave selected equal to the ordinal for 0, 1 and 2. Reordering
                // the labels or the enum constants therefore changes which label is passed as
                // selected, and an ordinal above 2 throws.
                if (ordinal != 0) {
                    selected = 1;
                    if (ordinal != 1) {
                        selected = 2;
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                } else {
                    selected = 0;
                }
                // The picker gets the three labels, the computed index and a FontResolver built
                // for this window with 3.
                BookmarkStore.showPicker(context, null, listAsList, selected, new FontResolver(settingsWindow2, 3));
                return S6.j_2.a;
            }
            case 2: {
                SettingsHostBase settingsWindow3 = this.window;
                h7.j_2.f("this$0", settingsWindow3);
                settingsWindow3.context.release();
                return S6.j_2.a;
            }
            // Reached for 3 and any value outside 0–2. It calls remove on the window's items with
            // the value T6.q_2.l0 returns for that list, so the list is changed in place.
            default: {
                SettingsWindow settingsWindow4 = this.window;
                h7.j_2.f("this$0", settingsWindow4);
                c0.q_2 items = settingsWindow4.items;
                items.remove(T6.q_2.l0(items));
                return S6.j_2.a;
            }
        }
    }
}
