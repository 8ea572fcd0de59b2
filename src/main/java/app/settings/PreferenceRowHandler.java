/*
 * Redraws one settings row. g calls one SettingsScreen row method, chosen by index, with the
 * stored scope, the composer passed in and the stored changed flags after R.r_2.W. Indices 0 to 8
 * pick showKeyBar, autoSave, font, fontSize, fontNew, settings, fontOld, wordWrap and keys, and
 * any other index picks showLineNumbers. All state is fixed at construction, so one instance
 * always redraws the same row with the same arguments.
 */
package app.settings;

import app.ui.menu.LayoutScope;

public final class PreferenceRowHandler implements g7.e_2 {
	public final int index;
	public final LayoutScope scope;
	public final int changed;
	public final SettingsScreen screen;

	/**
	 * The arguments come in a different order from the fields: screen, scope, changed flags, then
	 * index.
	 */
	public PreferenceRowHandler(SettingsScreen settingsScreen, LayoutScope layoutScope, int changed, int index) {
		this.index = index;
		this.screen = settingsScreen;
		this.scope = layoutScope;
		this.changed = changed;
	}

	@Override // g7.e_2
	public final Object g(Object composerArg, Object changedArg) {
		R.q_2 composer = (R.q_2) composerArg;
		((Integer) changedArg).intValue();
		// The second argument is only cast to Integer and unboxed; its value is dropped, and a
		// non-Integer there throws ClassCastException.
		int index = this.index;
		LayoutScope layoutScope = this.scope;
		SettingsScreen settingsScreen = this.screen;
		int changed = this.changed;
		switch (index) {
			case 0:
				h7.j_2.f("$tmp1_rcvr", settingsScreen);
				h7.j_2.f("$this_ShowKeyBar", layoutScope);
				// changed | 1 sets the lowest bit before the value reaches R.r_2.W: 6 becomes 7,
				// and 7 stays 7.
				settingsScreen.showKeyBar(layoutScope, composer, R.r_2.W(changed | 1));
				return S6.j_2.a;
			case 1:
				h7.j_2.f("$tmp1_rcvr", settingsScreen);
				h7.j_2.f("$this_AutoSave", layoutScope);
				settingsScreen.autoSave(layoutScope, composer, R.r_2.W(changed | 1));
				return S6.j_2.a;
			case 2:
				h7.j_2.f("$tmp0_rcvr", settingsScreen);
				h7.j_2.f("$this_Font", layoutScope);
				settingsScreen.font(layoutScope, composer, R.r_2.W(changed | 1));
				return S6.j_2.a;
			case 3:
				h7.j_2.f("$tmp1_rcvr", settingsScreen);
				h7.j_2.f("$this_FontSize", layoutScope);
				settingsScreen.fontSize(layoutScope, composer, R.r_2.W(changed | 1));
				return S6.j_2.a;
			case 4:
				h7.j_2.f("$tmp5_rcvr", settingsScreen);
				h7.j_2.f("$this_FontNew", layoutScope);
				settingsScreen.fontNew(layoutScope, composer, R.r_2.W(changed | 1));
				return S6.j_2.a;
			case 5:
				h7.j_2.f("$tmp0_rcvr", settingsScreen);
				h7.j_2.f("$this_Settings", layoutScope);
				settingsScreen.settings(layoutScope, composer, R.r_2.W(changed | 1));
				return S6.j_2.a;
			case 6:
				h7.j_2.f("$tmp6_rcvr", settingsScreen);
				h7.j_2.f("$this_FontOld", layoutScope);
				settingsScreen.fontOld(layoutScope, composer, R.r_2.W(changed | 1));
				return S6.j_2.a;
			case 7:
				h7.j_2.f("$tmp1_rcvr", settingsScreen);
				h7.j_2.f("$this_WordWrap", layoutScope);
				settingsScreen.wordWrap(layoutScope, composer, R.r_2.W(changed | 1));
				return S6.j_2.a;
			case 8:
				h7.j_2.f("$tmp5_rcvr", settingsScreen);
				h7.j_2.f("$this_Keys", layoutScope);
				settingsScreen.keys(layoutScope, composer, R.r_2.W(changed | 1));
				return S6.j_2.a;
			// Any index outside 0 to 8, including negative ones, ends up here.
			default:
				h7.j_2.f("$tmp1_rcvr", settingsScreen);
				h7.j_2.f("$this_ShowLineNumbers", layoutScope);
				settingsScreen.showLineNumbers(layoutScope, composer, R.r_2.W(changed | 1));
				return S6.j_2.a;
		}
	}
}
