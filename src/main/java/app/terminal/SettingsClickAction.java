/*
 * Click callback shared by three settings rows. actionId 0 opens the theme chooser for the light
 * theme, 1 opens it for the dark theme, and any other id opens a text size picker. SettingsScreen
 * creates it with ids 0 and 1 in themeItems and with id 2 in textSizeItem, and caches each
 * instance in the composer.
 */
package app.terminal;

import com.daltalin.core.AppContext;
import com.daltalin.core.BaseComposable;

import app.cursor.UiCallbackLambda;
import collections.ListUtils;
import collections.NodeLists;
import app.operations.BookmarkStore;
import functions.Callable;
import intrinsics.Intrinsics;
import kotlin.Unit;
import preferences.AppPreferences;
import ranges.IntProgression;
import spans.ThemeChooser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsClickAction implements Callable {
    public final int actionId;
    public final SettingsScreen screen;

    public SettingsClickAction(SettingsScreen settingsScreen, int i) {
        this.actionId = i;
        this.screen = settingsScreen;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        BaseComposable baseComposable = this.screen;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", baseComposable);
                TerminalPreferences terminalPreferences = TerminalPreferences.instance;
                // false is passed for id 0, which themeItems attaches to the light theme row; id
                // 1, on the dark row, passes true.
                ThemeChooser.show(baseComposable.context, false, terminalPreferences);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter("this$0", baseComposable);
                TerminalPreferences terminalPreferences2 = TerminalPreferences.instance;
                ThemeChooser.show(baseComposable.context, true, terminalPreferences2);
                return unit;
            default:
                Intrinsics.checkNotNullParameter("this$0", baseComposable);
                TerminalPreferences terminalPreferences3 = TerminalPreferences.instance;
                AppContext appContext3 = baseComposable.context;
                Intrinsics.checkNotNullParameter("context", appContext3);
                // The current size is read straight from preferences with the same default of 18
                // that TerminalPreferences.getTextSize uses.
                int i = AppPreferences.get(appContext3).getInt("com.daltalin.terminal.pref.text_size", 18);
                // Text sizes 10 to 40 offered as choices
                List list = NodeLists.toList(new IntProgression(10, 40, 1));
                Iterable iterable = (Iterable) list;
                // Labels are the numbers as decimal strings, one per entry in the same order, so
                // label index k names list entry k.
                ArrayList arrayList = new ArrayList(ListUtils.collectionSize(iterable));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(String.valueOf(((Number) iterator.next()).intValue()));
                }
                // indexOf gives the position of the current size, e.g. 18 is at index 8 (18 − 10).
                // A stored size outside 10 to 40 gives -1. UiCallbackLambda receives the screen
                // and the size list.
                BookmarkStore.showPicker(appContext3, null, arrayList, list.indexOf(i), new UiCallbackLambda(baseComposable, 17, list));
                return unit;
        }
    }
}
