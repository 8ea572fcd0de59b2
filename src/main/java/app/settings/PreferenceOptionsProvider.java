/*
 * Opens a picker for one editor setting when d is called, with index choosing which one. Each case
 * reads the current value from AppPreferences.sharedPreferences and works out the preselected
 * position. It then passes the labels, that position and a callback to BookmarkStore.showPicker.
 * Index 0 offers font sizes. Index 1 offers five fonts with JetBrains Mono first and uses
 * PreferenceChangeListener index 2. Any other index offers the four fonts without it and uses
 * listener index 1.
 */
package app.settings;

import android.content.Context;
import app.cursor.UiCallbackLambda;
import app.operations.BookmarkStore;
import com.daltalin.core.AppContext;
import com.daltalin.core.BaseComposable;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceOptionsProvider implements g7.a_2 {
	public final int index;
	public final SettingsScreen screen;

	public PreferenceOptionsProvider(SettingsScreen settingsScreen, int index) {
		this.index = index;
		this.screen = settingsScreen;
	}

	@Override // g7.a_2
	public final Object d() {
		switch (this.index) {
			case 0: {
				BaseComposable composable = this.screen;
				h7.j_2.f("this$0", composable);
				AppContext context = composable.context;
				h7.j_2.f("context", context);
				// With no stored size, 22 is used as the current value.
				int fontSize = AppPreferences.sharedPreferences(context).getInt("com.daltalin.editor.pref.font_size", 22);
				List sizes = T6.p_2.c1(new n7.g_2(10, 60, 1));
				Iterable iterable = (Iterable) sizes;
				ArrayList labels = new ArrayList<>(T6.r_2.q0(iterable));
				// Each label is the decimal text of its size, so labels and sizes share positions.
				for (Number size : (Iterable<Number>) iterable) {
					labels.add(String.valueOf(size.intValue()));
				}
				// List.indexOf gives -1 when the stored size is not in sizes, and that -1 is
				// passed on as the selection.
				BookmarkStore.showPicker(context, null, labels, sizes.indexOf(fontSize), new UiCallbackLambda(composable, 14, sizes));
				return S6.j_2.a;
			}
			case 1: {
				String[] names = new String[5];
				names[0] = "JetBrains Mono";
				SettingsScreen settingsScreen = this.screen;
				h7.j_2.f("this$0", settingsScreen);
				Context context = settingsScreen.context;
				names[1] = context.getString(2131886653);
				names[2] = context.getString(2131886661);
				names[3] = context.getString(2131886663);
				names[4] = context.getString(2131886627);
				List list = T6.q_2.m0(names);
				// An unset font preference reads as "jetbrains-mono" before resolve turns it into
				// an option.
				String string = AppPreferences.sharedPreferences(context).getString("com.daltalin.editor.pref.font", "jetbrains-mono");
				FontFamilyOption.Companion.getClass();
				int selected;
				// Position equals ordinal because this list keeps all five entries. An ordinal
				// above 4 reaches NoWhenBranchMatchedException.
				switch (FontFamilyOptionCompanion.resolve(string).ordinal()) {
					case 0:
						selected = 0;
						break;
					case 1:
						selected = 1;
						break;
					case 2:
						selected = 2;
						break;
					case 3:
						selected = 3;
						break;
					case 4:
						selected = 4;
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				BookmarkStore.showPicker(context, null, list, selected, new PreferenceChangeListener(settingsScreen, 2));
				return S6.j_2.a;
			}
			default: {
				String[] names = new String[4];
				SettingsScreen settingsScreen = this.screen;
				h7.j_2.f("this$0", settingsScreen);
				Context context = settingsScreen.context;
				names[0] = context.getString(2131886653);
				names[1] = context.getString(2131886661);
				names[2] = context.getString(2131886663);
				names[3] = context.getString(2131886627);
				List list = T6.q_2.m0(names);
				String string = AppPreferences.sharedPreferences(context).getString("com.daltalin.editor.pref.font", "jetbrains-mono");
				FontFamilyOption.Companion.getClass();
				int selected;
				// This list lacks the JetBrains Mono row, so ordinals 0 and 1 both select position
				// 0 and later ordinals move down one. For example, ordinal 3 selects position 2,
				// which listener index 1 reads as SERIF.
				switch (FontFamilyOptionCompanion.resolve(string).ordinal()) {
					case 0:
					case 1:
						selected = 0;
						break;
					case 2:
						selected = 1;
						break;
					case 3:
						selected = 2;
						break;
					case 4:
						selected = 3;
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				BookmarkStore.showPicker(context, null, list, selected, new PreferenceChangeListener(settingsScreen, 1));
				return S6.j_2.a;
			}
		}
	}
}
