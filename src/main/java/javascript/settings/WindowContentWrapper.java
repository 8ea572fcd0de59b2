/*
 * Re-runs one of several composable functions with a receiver, an argument and changed flags
 * captured at construction, with kind choosing which. Kinds 0 to 5 all call drawIndentSettings on
 * a LanguageProvider with a LayoutScope, and 6 calls planList on a PricingScreen. Kinds 7 to 9
 * call methods on an AbstractTerminalWindow, 10 and 11 call Close and Actions on a TerminalWindow,
 * and all other kinds call n1.a_2.a with a BatchEditable. Every branch returns Unit.
 */
package javascript.settings;

import B.a0;

import app.ui.CloseScope;

import app.ui.menu.LayoutScope;

import R.q_2;
import R.r_2;

import app.lang.settings.LanguageProvider;

import app.subscription.PricingScreen;

import app.terminal.SessionState;

import app.text.BatchEditable;

import com.daltalin.terminal.AbstractTerminalWindow;
import com.daltalin.terminal.TerminalWindow;
import com.daltalin.util.terminal.TerminalView;

import g7.e_2;

import h7.j_2;

public final class WindowContentWrapper implements e_2 {

	/**
	 * Selects the branch in g and must match what receiver and argument hold, since both are cast
	 * without checks and a mismatch throws ClassCastException.
	 */
	public final int kind;
	public final Object receiver;
	public final Object argument;
	/**
	 * Flags of the original call. Each branch passes this.changed | 1 to r_2.W, so 4 becomes 5 and
	 * 5 stays 5.
	 */
	public final int changed;

	public WindowContentWrapper(Object receiver, Object argument, int changed, int kind) {
		this.kind = kind;
		this.receiver = receiver;
		this.argument = argument;
		this.changed = changed;
	}

	// Restarts the composable selected by kind with the captured receiver and argument.
	@Override
	public final Object g(Object composerArg, Object changedArg) {
		int kind = this.kind;
		q_2 composer = (q_2) composerArg;
		Integer num = (Integer) changedArg;
		switch (kind) {
			case 0:
				num.intValue();
				LanguageProvider provider = (LanguageProvider) this.receiver;
				j_2.f("$tmp3_rcvr", provider);
				LayoutScope layoutScope = (LayoutScope) this.argument;
				j_2.f("$this_Settings", layoutScope);
				// The composer is cast to app.compose.runtime.Composer here, so for kinds 0 to 5
				// the object passed to g must also be of that type.
				provider.drawIndentSettings(layoutScope, (app.compose.runtime.Composer) composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 1:
				num.intValue();
				LanguageProvider provider2 = (LanguageProvider) this.receiver;
				j_2.f("$tmp3_rcvr", provider2);
				LayoutScope layoutScope2 = (LayoutScope) this.argument;
				j_2.f("$this_Settings", layoutScope2);
				provider2.drawIndentSettings(layoutScope2, (app.compose.runtime.Composer) composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 2:
				num.intValue();
				LanguageProvider provider3 = (LanguageProvider) this.receiver;
				j_2.f("$tmp3_rcvr", provider3);
				LayoutScope layoutScope3 = (LayoutScope) this.argument;
				j_2.f("$this_Settings", layoutScope3);
				provider3.drawIndentSettings(layoutScope3, (app.compose.runtime.Composer) composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 3:
				num.intValue();
				LanguageProvider provider4 = (LanguageProvider) this.receiver;
				j_2.f("$tmp3_rcvr", provider4);
				LayoutScope layoutScope4 = (LayoutScope) this.argument;
				j_2.f("$this_Settings", layoutScope4);
				provider4.drawIndentSettings(layoutScope4, (app.compose.runtime.Composer) composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 4:
				num.intValue();
				LanguageProvider provider5 = (LanguageProvider) this.receiver;
				j_2.f("$tmp3_rcvr", provider5);
				LayoutScope layoutScope5 = (LayoutScope) this.argument;
				j_2.f("$this_Settings", layoutScope5);
				provider5.drawIndentSettings(layoutScope5, (app.compose.runtime.Composer) composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 5:
				num.intValue();
				LanguageProvider provider6 = (LanguageProvider) this.receiver;
				j_2.f("$tmp3_rcvr", provider6);
				LayoutScope layoutScope6 = (LayoutScope) this.argument;
				j_2.f("$this_Settings", layoutScope6);
				provider6.drawIndentSettings(layoutScope6, (app.compose.runtime.Composer) composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 6:
				num.intValue();
				PricingScreen pricingScreen = (PricingScreen) this.receiver;
				j_2.f("$tmp0_rcvr", pricingScreen);
				g7.c_2 onClick = (g7.c_2) this.argument;
				j_2.f("$onClick", onClick);
				// planList needs R.ComposerImpl, a narrower cast than the other branches use.
				pricingScreen.planList(onClick, (R.ComposerImpl) composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 7:
				num.intValue();
				AbstractTerminalWindow abstractTerminalWindow = (AbstractTerminalWindow) this.receiver;
				j_2.f("$tmp3_rcvr", abstractTerminalWindow);
				TerminalView terminalView = (TerminalView) this.argument;
				j_2.f("$terminalView", terminalView);
				// Kinds 7, 8 and 9 share the AbstractTerminalWindow receiver and differ only in
				// the argument type and the method called.
				abstractTerminalWindow.renderTerminal(terminalView, composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 8:
				num.intValue();
				AbstractTerminalWindow abstractTerminalWindow2 = (AbstractTerminalWindow) this.receiver;
				j_2.f("$tmp1_rcvr", abstractTerminalWindow2);
				SessionState sessionState = (SessionState) this.argument;
				j_2.f("$state", sessionState);
				abstractTerminalWindow2.showSession(sessionState, composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 9:
				num.getClass();
				AbstractTerminalWindow abstractTerminalWindow3 = (AbstractTerminalWindow) this.receiver;
				j_2.f("$tmp0_rcvr", abstractTerminalWindow3);
				a0 actionsScope = (a0) this.argument;
				j_2.f("$this_Actions", actionsScope);
				abstractTerminalWindow3.Actions(actionsScope, composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 10:
				num.intValue();
				TerminalWindow terminalWindow = (TerminalWindow) this.receiver;
				j_2.f("$tmp1_rcvr", terminalWindow);
				CloseScope closeScope = (CloseScope) this.argument;
				j_2.f("$this_Close", closeScope);
				terminalWindow.Close(closeScope, composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			case 11:
				num.intValue();
				TerminalWindow terminalWindow2 = (TerminalWindow) this.receiver;
				j_2.f("$tmp1_rcvr", terminalWindow2);
				a0 actionsScope2 = (a0) this.argument;
				j_2.f("$this_Actions", actionsScope2);
				// Uses the same a0 scope type as kind 9, but here the receiver must be a
				// TerminalWindow.
				terminalWindow2.Actions(actionsScope2, composer, r_2.W(this.changed | 1));
				return S6.j_2.a;
			// Reached by 12 and by any other kind outside 0 to 11.
			default:
				num.getClass();
				BatchEditable batchEditable = (BatchEditable) this.receiver;
				j_2.f("$text", batchEditable);
				e_2 content = (e_2) this.argument;
				j_2.f("$content", content);
				int updateChangedFlags = r_2.W(this.changed | 1);
				// content is cast to Z.a_2 as well as e_2, so argument must be a Z.a_2 for this
				// branch to run.
				n1.a_2.a(batchEditable, (Z.a_2) content, composer, updateChangedFlags);
				return S6.j_2.a;
		}
	}
}
