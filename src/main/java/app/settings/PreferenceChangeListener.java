/*
 * Writes a value picked on the settings screen to an editor preference, with index choosing the
 * setting. Cases 0, 3 and 4 hand the screen's context, a preference key and a Boolean to R.m_2.w.
 * Cases 1 and 2 turn an Integer picker position into a FontFamilyOption for
 * EditorSettings.setFont. Any other index sends a Boolean to EditorSettings.setEnabled.
 */
package app.settings;

import com.daltalin.core.AppContext;
import com.daltalin.core.BaseComposable;
import editor.EditorSettings;

public final class PreferenceChangeListener implements g7.c_2 {
	public final int index;
	public final SettingsScreen screen;

	/**
	 * The index must agree with the value later given to n: an Integer for 1 and 2, a Boolean
	 * otherwise, or the cast in n throws ClassCastException.
	 */
	public PreferenceChangeListener(SettingsScreen settingsScreen, int index) {
		this.index = index;
		this.screen = settingsScreen;
	}

	@Override // g7.c_2
	public final Object n(Object value) {
		switch (this.index) {
			case 0: {
				boolean enabled = (Boolean) value;
				BaseComposable composable = this.screen;
				h7.j_2.f("this$0", composable);
				AppContext context = composable.context;
				R.m_2.w(context, "context", context, "com.daltalin.editor.pref.auto_save", enabled);
				return S6.j_2.a;
			}
			case 1: {
				// Reads positions in the four-entry font list: 1, 2 and 3 give SANS_SERIF, SERIF
				// and DEFAULT, while 0 and any other value fall through to MONOSPACE.
				int selected = (Integer) value;
				BaseComposable composable = this.screen;
				h7.j_2.f("this$0", composable);
				// position in the list without JetBrains Mono
				FontFamilyOption option = selected != 1 ? selected != 2 ? selected != 3 ? FontFamilyOption.MONOSPACE : FontFamilyOption.DEFAULT : FontFamilyOption.SERIF
						: FontFamilyOption.SANS_SERIF;
				EditorSettings.setFont(composable.context, option);
				return S6.j_2.a;
			}
			case 2: {
				// Reads positions in the five-entry list, one further along than case 1: 0 gives
				// JETBRAINS_MONO and 1 to 4 give MONOSPACE, SANS_SERIF, SERIF and DEFAULT. An
				// out-of-range value such as 7 fails all four tests and also gives JETBRAINS_MONO.
				int selected = (Integer) value;
				BaseComposable composable = this.screen;
				h7.j_2.f("this$0", composable);
				// position in the list that starts with JetBrains Mono
				FontFamilyOption option = selected != 1
						? selected != 2
						? selected != 3 ? selected != 4 ? FontFamilyOption.JETBRAINS_MONO : FontFamilyOption.DEFAULT : FontFamilyOption.SERIF
						: FontFamilyOption.SANS_SERIF : FontFamilyOption.MONOSPACE;
				EditorSettings.setFont(composable.context, option);
				return S6.j_2.a;
			}
			case 3: {
				boolean enabled = (Boolean) value;
				BaseComposable composable = this.screen;
				h7.j_2.f("this$0", composable);
				AppContext context = composable.context;
				R.m_2.w(context, "context", context, "com.daltalin.editor.pref.word_wrap", enabled);
				return S6.j_2.a;
			}
			case 4: {
				boolean enabled = (Boolean) value;
				BaseComposable composable = this.screen;
				h7.j_2.f("this$0", composable);
				AppContext context = composable.context;
				R.m_2.w(context, "context", context, "com.daltalin.editor.pref.show_line_numbers", enabled);
				return S6.j_2.a;
			}
			default: {
				boolean enabled = (Boolean) value;
				BaseComposable composable = this.screen;
				h7.j_2.f("this$0", composable);
				EditorSettings.setEnabled(composable.context, enabled);
				return S6.j_2.a;
			}
		}
	}
}
